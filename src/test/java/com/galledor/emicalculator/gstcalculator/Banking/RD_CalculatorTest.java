/*
 * Checks the recurring deposit screen for 1000 a month at 8 % over 12 months. 12529.33 matches
 * 1000 × Σ 1.02^(k/3) for k = 1..12, each deposit growing 2 % a quarter over the k months it is
 * held. The interest is that figure less the 12000 paid in.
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
public class RD_CalculatorTest {
    @Test
    public void monthlyDepositForTwelveMonths() {
        RD_Calculator rd = Screens.open(R.id.rd_calculator, RD_Calculator.class);
        ((EditText) rd.findViewById(R.id.edtAmount_rd)).setText("1000");
        ((EditText) rd.findViewById(R.id.edtInterest_rd)).setText("8");
        ((EditText) rd.findViewById(R.id.etPeriod_rd)).setText("12");
        rd.findViewById(R.id.etdate_rd).performClick();
        rd.findViewById(R.id.btn_calculate).performClick();
        assertEquals("529.33", ((TextView) rd.findViewById(R.id.total_intrest_rd)).getText().toString());
        assertEquals("12529.33", ((TextView) rd.findViewById(R.id.txt_Maturity_rd)).getText().toString());
    }
}
