/*
 * Checks the EMI screen that offers a choice between paying in arrears and paying in advance.
 * Arrears is the default and gives the ordinary EMI; advance lowers the instalment and the
 * interest, and the schedule request then carries the reduced period and loan amount. The start
 * request is read from the activity's shadow rather than by opening the schedule. A run under a
 * German locale checks that the shown figures keep a dot and that the EMI passed on stays numeric.
 */
package com.galledor.emicalculator.gstcalculator.EMICalculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Emi_AdvanceTest {
    private static String text(Emi_Advance a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void arrearsThenAdvance() {
        Emi_Advance a = Screens.open(R.id.emi_advance, Emi_Advance.class);
        // Arrears is preselected when the screen opens.
        assertTrue(((RadioButton) a.findViewById(R.id.rb_arrears)).isChecked());
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.details).getVisibility());
        ((EditText) a.findViewById(R.id.et_principal)).setText("100000");
        ((EditText) a.findViewById(R.id.et_interest)).setText("12");
        ((EditText) a.findViewById(R.id.et_tenure)).setText("1");
        a.findViewById(R.id.btn_calculate).performClick();
        assertEquals("8884.88", text(a, R.id.Monthly_EMI));
        assertEquals("6618.55", text(a, R.id.tv_interest_amt));
        assertEquals("106618.55", text(a, R.id.tv_total_pay_amt));
        assertEquals(View.VISIBLE, a.findViewById(R.id.details).getVisibility());

        // the first installment paid up front, the same EMI repays the rest over 11 months
        a.findViewById(R.id.rb_advance).performClick();
        a.findViewById(R.id.btn_calculate).performClick();
        // With advance, 12 payments of 8796.91 repay 100000, so 12 × 8796.91 = 105562.92 is the
        // total and 5562.92 is the interest.
        assertEquals("8796.91", text(a, R.id.Monthly_EMI));
        assertEquals("5562.92", text(a, R.id.tv_interest_amt));
        assertEquals("105562.92", text(a, R.id.tv_total_pay_amt));

        // the schedule gets the 11 months calculated, though the toggle now shows months
        a.findViewById(R.id.tv_months).performClick();
        a.findViewById(R.id.details).performClick();
        // getNextStartedActivity returns the intent that the details click would start, without
        // running that screen.
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(11, details.getIntExtra("val_period", 0));
        // The up-front payment is taken off the principal: 100000 − 8796.91 = 91203.09.
        assertEquals(100000 - 8796.91, details.getDoubleExtra("val_loan_amount", 0), 0.01);
    }

    @Test
    public void commaLocaleKeepsTheFigures() {
        // The default locale is saved here and restored in finally, so later tests run in the
        // locale they started in.
        Locale locale = Locale.getDefault();
        // German formatting uses a comma as the decimal separator, which is what the shown text
        // and the passed double are checked against.
        Locale.setDefault(Locale.GERMANY);
        try {
            Emi_Advance a = Screens.open(R.id.emi_advance, Emi_Advance.class);
            ((EditText) a.findViewById(R.id.et_principal)).setText("100000");
            ((EditText) a.findViewById(R.id.et_interest)).setText("12");
            ((EditText) a.findViewById(R.id.et_tenure)).setText("1");
            a.findViewById(R.id.btn_calculate).performClick();
            assertEquals("8884.88", text(a, R.id.Monthly_EMI));
            a.findViewById(R.id.details).performClick();
            // The extra must equal 8884.88 exactly, with zero tolerance.
            assertEquals(8884.88, shadowOf(a).getNextStartedActivity().getDoubleExtra("val_monthly_emi", 0), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
