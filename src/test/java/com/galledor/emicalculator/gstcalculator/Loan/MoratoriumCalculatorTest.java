/*
 * Tests the moratorium screen, which takes loan amount, rate, tenure in months, EMIs already paid
 * and moratorium months. It grows the balance through the moratorium, then either keeps the EMI
 * (spinner position 0) or keeps the tenure (position 1). Results appear in a block that the
 * calculation makes visible, and the EMIs in these cases are whole rupees shown with two zero
 * decimals. The last case checks that the amount field groups thousands while keeping typed paise.
 */
package com.galledor.emicalculator.gstcalculator.Loan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoratoriumCalculatorTest {
    /** Opens the screen and types amount, rate, months, EMIs paid and moratorium months. */
    private static Moratorium_Calculator fill(String... values) {
        // values must hold at least five entries in the stated order; fewer throw
        // ArrayIndexOutOfBoundsException.
        Moratorium_Calculator screen = Screens.open(R.id.moratorium_calculator, Moratorium_Calculator.class);
        int[] fields = {R.id.edtLoanAmount_mor, R.id.edtInterest_mor, R.id.etPeriod_mor, R.id.edtPaid_mor,
                R.id.edtMorPeriod_mor};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        return screen;
    }

    @Test
    public void keepsTheEmiOrTheTenure() {
        Moratorium_Calculator screen = fill("100000", "12", "12", "0", "3");
        TextView emi = screen.findViewById(R.id.txt_emi_mor);

        screen.findViewById(R.id.btnCalculate).performClick();
        // Keeping the EMI gives 8885.00, the 8884.88 instalment in whole rupees.
        assertEquals("8885.00", emi.getText().toString());
        // Three months at 1 % grow 100000 to 100000 × 1.01³ = 103030.10.
        assertEquals("103030.10", ((TextView) screen.findViewById(R.id.txt_pri_mor)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fullinfo).getVisibility());

        ((Spinner) screen.findViewById(R.id.spinner_type_mor)).setSelection(1);
        // The spinner's selection callback is posted to the main looper, so idling the looper
        // applies the new mode before the click.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btnCalculate).performClick();
        // Keeping the 12 months, the grown balance of 103030.10 needs 9154.00 a month.
        assertEquals("9154.00", emi.getText().toString());
        assertEquals("12.00", ((TextView) screen.findViewById(R.id.txt_tenure_mor)).getText().toString());
    }

    @Test
    public void growsTheBalanceLeftAfterThePaidEmis() {
        Moratorium_Calculator screen = fill("200000", "10", "24", "6", "3");
        ((Spinner) screen.findViewById(R.id.spinner_type_mor)).setSelection(1);
        // Idle so the keep-tenure mode is in effect before calculating.
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.btnCalculate).performClick();
        // 6 EMIs of 9229 leave 153674 (each month rounded up), grown 3 months at 10 %; the new
        // EMI repays that over the 18 months left, with 18 × 9462 − 157547.95 of interest.
        assertEquals("157547.95", ((TextView) screen.findViewById(R.id.txt_pri_mor)).getText().toString());
        assertEquals("9462.00", ((TextView) screen.findViewById(R.id.txt_emi_mor)).getText().toString());
        assertEquals("18.00", ((TextView) screen.findViewById(R.id.txt_tenure_mor)).getText().toString());
        assertEquals("12768.05", ((TextView) screen.findViewById(R.id.txt_inte_mor)).getText().toString());
    }

    @Test
    public void amountTakesTypedPaise() {
        Moratorium_Calculator screen = Screens.open(R.id.moratorium_calculator, Moratorium_Calculator.class);
        EditText amount = screen.findViewById(R.id.edtLoanAmount_mor);
        Screens.typeKeys(amount, "123456.05");
        // Grouping commas are inserted as the keys arrive, and the paise survive.
        assertEquals("123,456.05", amount.getText().toString());
    }
}
