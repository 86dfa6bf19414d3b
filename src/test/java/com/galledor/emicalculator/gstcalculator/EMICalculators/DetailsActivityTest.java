/*
 * Drives the EMI screen to a 100000 loan at 12 % over 1 year, opens its schedule through the
 * details button and checks the list adapter row by row. The schedule screen is reached by
 * following the start request the EMI screen makes, so the calculate click must come before the
 * details click. Each row carries month, interest, principal and balance cells, and rows alternate
 * between two background colours.
 */
package com.galledor.emicalculator.gstcalculator.EMICalculators;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    /**
     * Reads a row's cell text by id; the cast assumes each id names a TextView.
     */
    private static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void scheduleFromEmiDetailsButton() {
        EMI_Calculator emi = Screens.open(R.id.emi_calculator, EMI_Calculator.class);
        ((EditText) emi.findViewById(R.id.et_principal)).setText("100000");
        ((EditText) emi.findViewById(R.id.et_interest)).setText("12");
        ((EditText) emi.findViewById(R.id.et_tenure)).setText("1");
        emi.findViewById(R.id.btn_calculate).performClick();
        emi.findViewById(R.id.details).performClick();

        DetailsActivity details = Screens.follow(emi, DetailsActivity.class);
        ListView list = details.findViewById(R.id.detailListView);
        ListAdapter adapter = list.getAdapter();
        // A tenure of 1, typed as years, gives 12 rows.
        assertEquals(12, adapter.getCount());

        View first = adapter.getView(0, null, list);
        assertEquals("1", cell(first, R.id.tvMonths_lv));
        // Month 1: interest is 100000 × 1 % = 1000.00, principal is 8884.88 − 1000.00 = 7884.88,
        // and the balance is 100000 − 7884.88 = 92115.12.
        assertEquals("1000.00", cell(first, R.id.tvInterest_lv));
        assertEquals("7884.88", cell(first, R.id.tvPrincipal_lv));
        assertEquals("92115.12", cell(first, R.id.tvBalance_lv));

        View second = adapter.getView(1, null, list);
        // Month 2: interest of 921.15 on 92115.12 leaves 7963.73 of principal, so the balance
        // falls to 84151.39.
        assertEquals("84151.39", cell(second, R.id.tvBalance_lv));
        int one = details.getResources().getColor(R.color.lv_bg_color_one);
        int two = details.getResources().getColor(R.color.lv_bg_color_two);
        assertEquals(one, ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(two, ((ColorDrawable) second.getBackground()).getColor());

        // Index 11 is the last of the 12 rows: the balance reaches 0.00, and the interest 87.97 is
        // 1 % of the 8796.90 repaid that month.
        View last = adapter.getView(11, null, list);
        assertEquals("12", cell(last, R.id.tvMonths_lv));
        assertEquals("87.97", cell(last, R.id.tvInterest_lv));
        assertEquals("8796.90", cell(last, R.id.tvPrincipal_lv));
        assertEquals("0.00", cell(last, R.id.tvBalance_lv));
    }
}
