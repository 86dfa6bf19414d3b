/*
 * Checks that the amount screen inverts the EMI formula: an EMI of 8884.88 at 12 % over 12 months
 * must give back a loan of about 100000. Results are parsed from the displayed text with
 * Global.stringToDouble and compared with tolerances, because the typed EMI is already rounded to
 * paise.
 */
package com.galledor.emicalculator.gstcalculator.Loan;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmountCalculatorTest {
    @Test
    public void emiRateAndMonthsGiveTheLoanAmount() {
        Amount_Calculator screen = Screens.open(R.id.amount_calculator, Amount_Calculator.class);
        Screens.typeKeys(screen.findViewById(R.id.et_emi), "8884.88");
        ((EditText) screen.findViewById(R.id.et_interest)).setText("12");
        // After the toggle, the tenure is read as months.
        screen.findViewById(R.id.tv_months).performClick();
        ((EditText) screen.findViewById(R.id.et_tenure)).setText("12");
        screen.findViewById(R.id.btn_calculate).performClick();

        double amount = Global.stringToDouble(((TextView) screen.findViewById(R.id.tv_principal_amt)).getText().toString());
        double total = Global.stringToDouble(((TextView) screen.findViewById(R.id.tv_total_pay_amt)).getText().toString());
        assertEquals(100000, amount, 0.1);
        // The total payment is 12 × 8884.88 = 106618.56, within 2.
        assertEquals(12 * 8884.88, total, 2);
        // The interest shown must equal total minus amount, to the paisa.
        assertEquals(total - amount,
                Global.stringToDouble(((TextView) screen.findViewById(R.id.tv_interest_amt)).getText().toString()), 0.01);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fullinfo).getVisibility());
    }
}
