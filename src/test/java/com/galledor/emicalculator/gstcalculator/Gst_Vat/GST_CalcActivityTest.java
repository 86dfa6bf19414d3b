/*
 * Tests the GST screen on an amount of 1000 at 18 %: adding GST, removing GST from a gross amount,
 * resetting the form and rejecting an empty amount. The open helper types both fields before any
 * button is pressed. Results appear in a block that stays invisible until a calculation succeeds.
 */
package com.galledor.emicalculator.gstcalculator.Gst_Vat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GST_CalcActivityTest {
    /**
     * Types the amount and rate; an empty string leaves that field empty.
     */
    private GST_CalcActivity open(String amount, String rate) {
        GST_CalcActivity activity = Screens.open(R.id.gst_calculator, GST_CalcActivity.class);
        ((EditText) activity.findViewById(R.id.et_initial_amount)).setText(amount);
        ((EditText) activity.findViewById(R.id.et_rate_gst)).setText(rate);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void addsGstAndResets() {
        GST_CalcActivity activity = open("1000", "18");
        activity.findViewById(R.id.btn_add_gst).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fullinfo).getVisibility());
        assertEquals("1000.00", text(activity, R.id.tv_net_amount));
        assertEquals("180.00", text(activity, R.id.tv_gst_amount));
        // The 180.00 of GST is split into equal halves of 90.00 for the central and state shares.
        assertEquals("90.00", text(activity, R.id.tv_cgst));
        assertEquals("90.00", text(activity, R.id.tv_sgst));
        assertEquals("1180.00", text(activity, R.id.tv_total_amount));

        activity.findViewById(R.id.btn_reset).performClick();
        assertEquals("", text(activity, R.id.et_initial_amount));
        assertEquals("", text(activity, R.id.et_rate_gst));
        // Reset hides the block as INVISIBLE, so the block keeps its layout space.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fullinfo).getVisibility());
    }

    @Test
    public void removesGstFromAnAmountThatIncludesIt() {
        GST_CalcActivity activity = open("1000", "18");
        activity.findViewById(R.id.btn_sub_gst).performClick();
        // Removing GST treats 1000 as the gross amount: 1000 × 100 / 118 = 847.46 net, which
        // leaves 152.54 of GST, halved to 76.27 each.
        assertEquals("847.46", text(activity, R.id.tv_net_amount));
        assertEquals("152.54", text(activity, R.id.tv_gst_amount));
        assertEquals("76.27", text(activity, R.id.tv_cgst));
        assertEquals("76.27", text(activity, R.id.tv_sgst));
        assertEquals("1000.00", text(activity, R.id.tv_total_amount));
    }

    @Test
    public void emptyAmountShowsErrorAndNoResult() {
        GST_CalcActivity activity = open("", "18");
        activity.findViewById(R.id.btn_add_gst).performClick();
        // The error text is compared word for word.
        assertEquals("Enter Amount",
                ((EditText) activity.findViewById(R.id.et_initial_amount)).getError().toString());
        // A failed calculation leaves the results block invisible.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fullinfo).getVisibility());
    }
}
