/*
 * Checks the cash counter screen. Typed counts turn into line amounts and a running total without
 * pressing any button, and Reset empties the counts and zeroes the amounts.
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
public class Cash_CalculatorTest {

    @Test
    public void countsAddUpAsTypedAndResetClearsThem() {
        Cash_Calculator a = Screens.open(R.id.cash_calculator, Cash_Calculator.class);
        ((EditText) a.findViewById(R.id.ed_2)).setText("3");
        ((EditText) a.findViewById(R.id.ed_4)).setText("2");
        // 3 in ed_2 gives 1500 and 2 in ed_4 gives 200, so those rows count 500 and 100 apiece;
        // the total is their sum.
        assertEquals("1500", ((TextView) a.findViewById(R.id.txt_2)).getText().toString());
        assertEquals("200", ((TextView) a.findViewById(R.id.txt_4)).getText().toString());
        assertEquals("1700", ((TextView) a.findViewById(R.id.total_Cash)).getText().toString());

        // Reset clears the count fields and puts 0 back in each amount and in the total.
        a.findViewById(R.id.btn_reset).performClick();
        assertEquals("", ((EditText) a.findViewById(R.id.ed_2)).getText().toString());
        assertEquals("0", ((TextView) a.findViewById(R.id.txt_2)).getText().toString());
        assertEquals("0", ((TextView) a.findViewById(R.id.total_Cash)).getText().toString());
    }
}
