/*
 * Tests the VAT screen's quick-rate button, adding and then removing VAT on 1000 at 5 %, and the
 * reset. The mode spinner chooses between adding VAT, at its starting position 0, and removing VAT
 * from a gross amount, at position 1. The same calculate button serves both modes.
 */
package com.galledor.emicalculator.gstcalculator.Gst_Vat;

import static org.junit.Assert.assertEquals;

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
public class VAT_CalculaorTest {
    private static String text(VAT_Calculaor activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void addsAndRemovesVatAtAQuickRate() {
        VAT_Calculaor activity = Screens.open(R.id.vat_calculaor, VAT_Calculaor.class);
        ((EditText) activity.findViewById(R.id.edt_anyAmt)).setText("1000");
        activity.findViewById(R.id.percent_5).performClick();
        // The 5 % button writes its rate into the rate field as a plain "5".
        assertEquals("5", text(activity, R.id.rate_of_vat));

        activity.findViewById(R.id.btn_calculate).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fullinfo).getVisibility());
        assertEquals("1000.00", text(activity, R.id.originalCost));
        assertEquals("50.00", text(activity, R.id.vatPrice));
        // Adding: 1000 × 5 % = 50.00, giving 1050.00.
        assertEquals("1050.00", text(activity, R.id.netPrice));

        ((Spinner) activity.findViewById(R.id.mode_vat_spinner)).setSelection(1);
        activity.findViewById(R.id.btn_calculate).performClick();
        // Removing: 1000 / 1.05 = 952.38 net and 47.62 of VAT, with 1000.00 as the gross total.
        assertEquals("952.38", text(activity, R.id.originalCost));
        assertEquals("47.62", text(activity, R.id.vatPrice));
        assertEquals("1000.00", text(activity, R.id.netPrice));

        activity.findViewById(R.id.btn_reset).performClick();
        assertEquals("", text(activity, R.id.edt_anyAmt));
        // Reset clears the amount and hides the results as INVISIBLE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fullinfo).getVisibility());
    }
}
