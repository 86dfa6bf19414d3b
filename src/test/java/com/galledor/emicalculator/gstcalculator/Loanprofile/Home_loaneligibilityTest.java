/*
 * Checks home loan eligibility: from a monthly income of 100000, spinner position 3 allows half of
 * it as EMI, and that EMI at 8.5 % over 20 years sets the largest loan.
 */
package com.galledor.emicalculator.gstcalculator.Loanprofile;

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
public class Home_loaneligibilityTest {
    @Test
    public void halfOfIncomeGivesEligibleEmiAndLoan() {
        Home_loaneligibility screen = Screens.open(R.id.home_loan_eligibility, Home_loaneligibility.class);
        ((EditText) screen.findViewById(R.id.edtAmount_loan)).setText("100000");
        ((EditText) screen.findViewById(R.id.edtInterest_loan)).setText("8.5");
        ((EditText) screen.findViewById(R.id.etPeriod_loan)).setText("20");
        ((Spinner) screen.findViewById(R.id.spinner_foir_loan)).setSelection(3);
        // Idling delivers the posted spinner selection before the calculation runs.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btncalculate).performClick();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutTable_loan).getVisibility());
        // 50 % of 100000 is the 50000.00 EMI allowed.
        assertEquals("50000.00", ((TextView) screen.findViewById(R.id.txt_eligible_emi)).getText().toString());
        // A 5000000 loan at 8.5 % over 20 years costs 43391.16 a month, so 50000 supports 5000000
        // × 50000 / 43391.16 ≈ 5761541.99.
        assertEquals("5761541.99", ((TextView) screen.findViewById(R.id.txt_eligible_loan)).getText().toString());
    }
}
