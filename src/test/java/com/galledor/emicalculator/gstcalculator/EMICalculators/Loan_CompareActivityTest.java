/*
 * Fills in both loans on the comparison screen, calculates, and checks a 3 × 3 grid of results:
 * EMI, total interest and total payment for each loan, plus the difference between them with a
 * rupee sign. The shared compare helper maps the input and expected arrays onto field ids, so each
 * case is written as just two tables.
 */
package com.galledor.emicalculator.gstcalculator.EMICalculators;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Loan_CompareActivityTest {
    @Test
    public void comparesTwoLoans() {
        Loan_CompareActivity a = Screens.open(R.id.compare_loan, Loan_CompareActivity.class);
        // Tenure is typed in years here, so 1 year gives the same 8884.88 as 12 months elsewhere.
        // The difference column shows the size of the gap whichever loan is larger: 9228.99 −
        // 8884.88 = 344.11 here, and 43391.16 − 37763.84 = 5627.32 in the next case.
        compare(a, new String[][]{{"100000", "200000"}, {"12", "10"}, {"1", "2"}}, new String[][]{
                {"8884.88", "9228.99", "344.11 ₹"},
                {"6618.56", "21495.76", "14877.20 ₹"},
                {"106618.56", "221495.76", "114877.20 ₹"}});
        // Amounts of eight digits and more keep their paise (float held about seven digits).
        compare(a, new String[][]{{"5000000", "4500000"}, {"8.5", "9"}, {"20", "25"}}, new String[][]{
                {"43391.16", "37763.84", "5627.32 ₹"},
                {"5413878.40", "6829152.00", "1415273.60 ₹"},
                {"10413878.40", "11329152.00", "915273.60 ₹"}});
    }

    @Test
    public void fractionalTenureInCommaLocale() {
        Locale locale = Locale.getDefault();
        // In a German locale, 2.5 must still read as two and a half years, that is 30 months: 30 ×
        // 7562.28 = 226868.40, less 200000, gives 26868.40 of interest.
        Locale.setDefault(Locale.GERMANY);
        try {
            Loan_CompareActivity a = Screens.open(R.id.compare_loan, Loan_CompareActivity.class);
            compare(a, new String[][]{{"100000", "200000"}, {"12", "10"}, {"1", "2.5"}}, new String[][]{
                    {"8884.88", "7562.28", "1322.60 ₹"},
                    {"6618.56", "26868.40", "20249.84 ₹"},
                    {"106618.56", "226868.40", "120249.84 ₹"}});
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * Input rows are principal, rate and tenure, with a column per loan; expected rows are EMI,
     * interest and total payment, with columns for loan 1, loan 2 and the difference.
     */
    private static void compare(Loan_CompareActivity a, String[][] input, String[][] expected) {
        int[][] fields = {{R.id.et_principal1, R.id.et_principal2}, {R.id.et_interest1, R.id.et_interest2},
                {R.id.et_tenure1, R.id.et_tenure2}};
        for (int i = 0; i < 3; i++) {
            ((EditText) a.findViewById(fields[i][0])).setText(input[i][0]);
            ((EditText) a.findViewById(fields[i][1])).setText(input[i][1]);
        }
        // One click calculates both loans.
        a.findViewById(R.id.btn_calculate).performClick();
        int[][] shown = {
                {R.id.tv_emi1, R.id.tv_emi2, R.id.tv_diff_emi},
                {R.id.tv_interest_amt1, R.id.tv_interest_amt2, R.id.tv_diff_interest},
                {R.id.tv_total_pay_amt1, R.id.tv_total_pay_amt2, R.id.tv_diff_total_pay}};
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                assertEquals(expected[i][j], ((TextView) a.findViewById(shown[i][j])).getText().toString());
            }
        }
    }
}
