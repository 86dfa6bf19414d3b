/*
 * Tests the tenure screen, which finds how many months an EMI takes to repay a loan at a given
 * rate, and checks that it refuses an EMI too small ever to repay the loan.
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
public class TenureCalculatorTest {
    private Tenure_Calculator calculate(String amount, String rate, String emi) {
        Tenure_Calculator screen = Screens.open(R.id.tenure_calculator, Tenure_Calculator.class);
        ((EditText) screen.findViewById(R.id.et_principal)).setText(amount);
        ((EditText) screen.findViewById(R.id.et_interest)).setText(rate);
        Screens.typeKeys(screen.findViewById(R.id.et_emi), emi);
        screen.findViewById(R.id.btn_calculate).performClick();
        return screen;
    }

    @Test
    public void amountRateAndEmiGiveTheMonths() {
        Tenure_Calculator screen = calculate("100000", "12", "8884.88");
        // The 12 months are also split into years and remaining months.
        assertEquals("12 Months (1 Years 0 Months)",
                ((TextView) screen.findViewById(R.id.Loan_Tenture)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fullinfo).getVisibility());
    }

    @Test
    public void emiNotAboveTheFirstMonthsInterestIsAnError() {
        // The first month's interest is 100000 × 1 % = 1000, so an EMI of exactly 1000 never
        // reduces the balance and must be refused.
        Tenure_Calculator screen = calculate("100000", "12", "1000");
        assertNotNull(((EditText) screen.findViewById(R.id.et_emi)).getError());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.fullinfo).getVisibility());
    }
}
