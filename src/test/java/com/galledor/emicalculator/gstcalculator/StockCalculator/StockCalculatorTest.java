/*
 * Robolectric tests of the Delivery, Options, Intraday and Futures charge screens, each opened
 * through its dashboard tile. calculate types buy, sell and quantity and clicks Calculate.
 * assertCharges checks that the detail panel is visible and compares the total-charges and
 * net-profit labels. The cases cover worked totals, a missing buy price, BSE stamp duty in a
 * chosen state, and a comma-decimal default locale.
 */
package com.galledor.emicalculator.gstcalculator.StockCalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StockCalculatorTest {
    /** Types buy, sell and quantity, taps Calculate; the first state and NSE are the defaults. */
    private static void calculate(Activity a, String buy, String sell, String quantity) {
        ((EditText) a.findViewById(R.id.edt_buy)).setText(buy);
        ((EditText) a.findViewById(R.id.edt_sell)).setText(sell);
        ((EditText) a.findViewById(R.id.edt_quantity)).setText(quantity);
        a.findViewById(R.id.btn_calculate).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Net profit is the gross gain less the total charges, and both labels are matched exactly,
     * spaces and ₹ included.
     */
    private static void assertCharges(Activity a, String total, String netProfit) {
        assertEquals(View.VISIBLE, a.findViewById(R.id.fullinfo).getVisibility());
        assertEquals(total + " ₹", text(a, R.id.txt_total_tax1));
        assertEquals("Net Profit :   " + netProfit + " ₹", text(a, R.id.txt_net_profit));
    }

    @Test
    public void deliveryChargesOfTheWorkedExample() {
        Delivery a = Screens.open(R.id.delivery, Delivery.class);
        // The state spinner holds ten entries.
        assertEquals(10, ((Spinner) a.findViewById(R.id.spinner_states)).getCount());
        calculate(a, "100", "110", "10");
        // (110 − 100) × 10 = 100 gained, less 2.18 of charges, leaves 97.82.
        assertCharges(a, "2.18", "97.82");
        // paise kept: 0.20 gained less 0.02 of charges
        calculate(a, "100.4", "100.6", "1");
        assertCharges(a, "0.02", "0.18");
    }

    @Test
    public void optionsChargesOfTheWorkedExample() {
        Options a = Screens.open(R.id.options, Options.class);
        calculate(a, "100", "110", "10");
        // Same trade as Delivery: 100 gained less 48.54 of charges is 51.46.
        assertCharges(a, "48.54", "51.46");
    }

    @Test
    public void intradayCharges() {
        Intraday a = Screens.open(R.id.intraday, Intraday.class);
        // brokerage 15 (0.03% of 50000) + 20 (capped), STT 20, exchange 4.22, GST 7.06,
        // SEBI 0.13, stamp 6.50
        calculate(a, "500", "800", "100");
        // The brokerage label sums both legs: 15 + 20 = 35.00.
        assertEquals("35.00 ₹", text(a, R.id.txt_brokerage1));
        // STT is shown without decimals, unlike brokerage.
        assertEquals("20 ₹", text(a, R.id.txt_stt1));
        // 35 + 20 + 4.22 + 7.06 + 0.13 + 6.50 = 72.91, and (800 − 500) × 100 = 30000 gained, so
        // the net is 29927.09.
        assertCharges(a, "72.91", "29927.09");
    }

    @Test
    public void futuresCharges() {
        Futures a = Screens.open(R.id.futures, Futures.class);
        // brokerage 35, STT 8, exchange 2.47, GST 6.74, SEBI 0.13, stamp 6.50
        calculate(a, "500", "800", "100");
        assertEquals("35.00 ₹", text(a, R.id.txt_brokerage1));
        assertEquals("8 ₹", text(a, R.id.txt_stt1));
        // 35 + 8 + 2.47 + 6.74 + 0.13 + 6.50 = 58.84, so the net is 30000 − 58.84 = 29941.16.
        assertCharges(a, "58.84", "29941.16");
    }

    @Test
    public void emptyBuyPriceIsAskedFor() {
        Intraday a = Screens.open(R.id.intraday, Intraday.class);
        calculate(a, "", "110", "10");
        assertEquals("Enter Buy Price", ((EditText) a.findViewById(R.id.edt_buy)).getError().toString());
        // When the buy price is missing the panel stays INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.fullinfo).getVisibility());
    }

    @Test
    public void bseInAndhraPradeshTakesItsStampDuty() {
        Delivery a = Screens.open(R.id.delivery, Delivery.class);
        ((Spinner) a.findViewById(R.id.spinner_states)).setSelection(1);
        a.findViewById(R.id.radio_bse).performClick();
        // Lets the queued selection and radio-click callbacks run, so state and exchange are set
        // before calculating.
        shadowOf(Looper.getMainLooper()).idle();
        calculate(a, "100", "110", "10");
        // 0.01 % of the 2100 turnover on BSE, where NSE takes 0.002 % (0.04)
        assertEquals("0.21 ₹", text(a, R.id.txt_stamp1));
    }

    @Test
    public void aCommaDecimalLocaleStillCalculates() {
        // The default locale is saved and put back in finally, so later tests in the same JVM
        // still see the original.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Delivery delivery = Screens.open(R.id.delivery, Delivery.class);
            calculate(delivery, "100", "110", "10");
            // The labels format in the default locale, so German gives commas, while the typed
            // "100" style inputs must still parse.
            assertCharges(delivery, "2,18", "97,82");
            Options options = Screens.open(R.id.options, Options.class);
            calculate(options, "100", "110", "10");
            assertCharges(options, "48,54", "51,46");
        } finally {
            Locale.setDefault(locale);
        }
    }
}
