/*
 * Drives the fixed deposit screen through calculate and reads the maturity and interest views. The
 * expected figures match compounding at 2 % a quarter: one year gives 100000 × 1.02^4 = 108243.22.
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
public class FD_CalculatorTest {
    @Test
    public void cumulativeDepositForOneYear() {
        FD_Calculator fd = Screens.open(R.id.fd_calculator, FD_Calculator.class);
        calculate(fd);
        assertEquals("108243.22", text(fd, R.id.txt_Maturity_rd));
        // Interest is the maturity less the 100000 deposited.
        assertEquals("8243.22", text(fd, R.id.total_intrest_rd));
    }

    @Test
    public void resetGoesBackToYearsAndCumulative() {
        FD_Calculator fd = Screens.open(R.id.fd_calculator, FD_Calculator.class);
        // Picking months and the quarterly option and then pressing Reset must restore years and
        // cumulative, so the one-year figure comes back.
        fd.findViewById(R.id.rbmonth).performClick();
        fd.findViewById(R.id.rbQuarterly).performClick();
        fd.findViewById(R.id.btn_reset).performClick();
        calculate(fd);
        assertEquals("108243.22", text(fd, R.id.txt_Maturity_rd));
    }

    @Test
    public void partQuartersAndLargeDeposits() {
        FD_Calculator fd = Screens.open(R.id.fd_calculator, FD_Calculator.class);
        fd.findViewById(R.id.rbmonth).performClick();
        calculate(fd);
        ((EditText) fd.findViewById(R.id.Yearfd)).setText("5");
        // 100000 × 1.02^(5/3) = 103355.51.
        fd.findViewById(R.id.btn_calculate).performClick();
        // 5 months compound over 5/3 quarters, not one.
        assertEquals("103355.51", text(fd, R.id.txt_Maturity_rd));

        fd.findViewById(R.id.btn_reset).performClick();
        calculate(fd);
        ((EditText) fd.findViewById(R.id.edt_deposit_Amount_fd)).setText("3000000000");
        // 3000000000 is beyond int range; 3000000000 × 1.02^4 = 3247296480.00 must come out exact
        // and without grouping separators.
        fd.findViewById(R.id.btn_calculate).performClick();
        assertEquals("3247296480.00", text(fd, R.id.txt_Maturity_rd));
    }

    /** 100000 at 8 % for 1 of the chosen unit, dated by a tap, then Calculate. */
    private static void calculate(FD_Calculator fd) {
        ((EditText) fd.findViewById(R.id.edt_deposit_Amount_fd)).setText("100000");
        ((EditText) fd.findViewById(R.id.edt_Interest_fd)).setText("8");
        ((EditText) fd.findViewById(R.id.Yearfd)).setText("1");
        fd.findViewById(R.id.investment_date_fd).performClick();
        fd.findViewById(R.id.btn_calculate).performClick();
    }

    private static String text(FD_Calculator fd, int id) {
        return ((TextView) fd.findViewById(id)).getText().toString();
    }
}
