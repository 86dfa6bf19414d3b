/*
 * Tests the rate screen, which solves for the yearly interest rate from amount, EMI and tenure.
 * The calculate helper enters the EMI by key presses and switches the tenure to months before
 * typing it, and a failed case must leave the results hidden.
 */
package com.galledor.emicalculator.gstcalculator.Loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateCalculatorTest {
    private Rate_Calculator calculate(String amount, String emi, String months) {
        Rate_Calculator screen = Screens.open(R.id.rate_calculator, Rate_Calculator.class);
        ((EditText) screen.findViewById(R.id.et_principal)).setText(amount);
        Screens.typeKeys(screen.findViewById(R.id.et_emi), emi);
        screen.findViewById(R.id.tv_months).performClick();
        ((EditText) screen.findViewById(R.id.et_tenure)).setText(months);
        screen.findViewById(R.id.btn_calculate).performClick();
        return screen;
    }

    @Test
    public void amountEmiAndMonthsGiveTheRate() {
        Rate_Calculator screen = calculate("100000", "8884.88", "12");
        // 8884.88 a month on 100000 for 12 months is the 12 % loan, shown with two decimals and a
        // percent sign.
        assertEquals("12.00 %", ((TextView) screen.findViewById(R.id.Loan_Interest)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fullinfo).getVisibility());
    }

    @Test
    public void emiTimesMonthsNotAboveTheAmountIsAnError() {
        // 8000 × 12 = 96000 is less than the 100000 borrowed, so no positive rate fits; the EMI
        // field gets an error.
        Rate_Calculator screen = calculate("100000", "8000", "12");
        assertNotNull(((EditText) screen.findViewById(R.id.et_emi)).getError());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.fullinfo).getVisibility());
    }
}
