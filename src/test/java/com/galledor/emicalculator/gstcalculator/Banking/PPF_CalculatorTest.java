/*
 * Checks the PPF screen: calculate enters 1000 a year at 10 %, dates it and returns the maturity
 * shown. 34949.73 matches a deposit at the start of each of 15 years: 1000 × 1.1 × (1.1^15 − 1) /
 * 0.1.
 */
package com.galledor.emicalculator.gstcalculator.Banking;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PPF_CalculatorTest {
    @Test
    public void yearlyDepositForFifteenYears() {
        PPF_Calculator ppf = Screens.open(R.id.ppf_calculator, PPF_Calculator.class);
        assertEquals("34949.73", calculate(ppf));
    }

    @Test
    public void resetGoesBackToFifteenYears() {
        PPF_Calculator ppf = Screens.open(R.id.ppf_calculator, PPF_Calculator.class);
        // Picking rb20 and then pressing Reset must bring back the 15-year term, so the same
        // maturity appears.
        ppf.findViewById(R.id.rb20).performClick();
        ppf.findViewById(R.id.btn_reset).performClick();
        assertEquals("34949.73", calculate(ppf));
    }

    @Test
    public void loneDecimalPointIsNoRate() {
        PPF_Calculator ppf = Screens.open(R.id.ppf_calculator, PPF_Calculator.class);
        // A valid calculation runs first, so the error can only come from the "." rate.
        calculate(ppf);
        EditText interest = ppf.findViewById(R.id.edt_Interest_ppf);
        interest.setText(".");
        // A lone decimal point is treated as a missing rate, and the error is set on the rate
        // field.
        ppf.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Enter Interest", interest.getError().toString());
    }

    /** 1000 a year at 10 %, dated by a tap; returns the maturity shown after Calculate. */
    private static String calculate(PPF_Calculator ppf) {
        ((EditText) ppf.findViewById(R.id.edt_deposit_Amount_ppf)).setText("1000");
        ((EditText) ppf.findViewById(R.id.edt_Interest_ppf)).setText("10");
        ppf.findViewById(R.id.investment_date_ppf).performClick();
        ppf.findViewById(R.id.btn_calculate).performClick();
        return ((TextView) ppf.findViewById(R.id.txt_Maturity_rd)).getText().toString();
    }
}
