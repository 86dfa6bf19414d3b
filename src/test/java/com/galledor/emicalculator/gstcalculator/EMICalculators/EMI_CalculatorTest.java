/*
 * Exercises the EMI screen by checking the monthly instalment, total interest, total payment and
 * pie chart for one loan. It also checks the same result with the tenure given in months, the
 * reset, and the error for a missing loan amount. The details button stays hidden until a
 * calculation succeeds and hides again on reset.
 */
package com.galledor.emicalculator.gstcalculator.EMICalculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EMI_CalculatorTest {
    private static void type(EMI_Calculator a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The cast assumes the id names a TextView.
     */
    private static String text(EMI_Calculator a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void emiInterestTotalAndChart() {
        EMI_Calculator a = Screens.open(R.id.emi_calculator, EMI_Calculator.class);
        // Before any calculation the schedule button is not visible.
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.details).getVisibility());
        type(a, R.id.et_principal, "100000");
        type(a, R.id.et_interest, "12");
        type(a, R.id.et_tenure, "1");
        a.findViewById(R.id.btn_calculate).performClick();
        // 100000 at 1 % a month over 12 months gives 8884.88.
        assertEquals("8884.88", text(a, R.id.Monthly_EMI));
        assertEquals("6618.55", text(a, R.id.tv_interest_amt));
        // 106618.55 is one paisa under 12 × 8884.88, so the totals are not derived from the
        // two-decimal EMI as displayed.
        assertEquals("106618.55", text(a, R.id.tv_total_pay_amt));
        assertEquals(View.VISIBLE, a.findViewById(R.id.details).getVisibility());
        // The first pie data set holds the principal at index 0 and the interest at index 1.
        PieDataSet set = (PieDataSet) ((PieChart) a.findViewById(R.id.pieChart)).getData().getDataSetByIndex(0);
        assertEquals(100000f, set.getEntryForIndex(0).getValue(), 0.01f);
        assertEquals(6618.55f, set.getEntryForIndex(1).getValue(), 0.01f);

        // the same tenure in months
        a.findViewById(R.id.tv_months).performClick();
        // Typed after the months toggle, 12 is read as months, so the EMI matches the 1-year case.
        type(a, R.id.et_tenure, "12");
        a.findViewById(R.id.btn_calculate).performClick();
        assertEquals("8884.88", text(a, R.id.Monthly_EMI));

        a.findViewById(R.id.btn_reset).performClick();
        // Reset puts "0" in the EMI field, not an empty string.
        assertEquals("0", text(a, R.id.Monthly_EMI));
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.details).getVisibility());
    }

    @Test
    public void emptyAmountShowsError() {
        EMI_Calculator a = Screens.open(R.id.emi_calculator, EMI_Calculator.class);
        type(a, R.id.et_interest, "12");
        type(a, R.id.et_tenure, "1");
        // The principal field is left empty while the other fields are valid, so only its error is
        // expected.
        a.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Enter Loan Amount", ((EditText) a.findViewById(R.id.et_principal)).getError().toString());
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.details).getVisibility());
    }
}
