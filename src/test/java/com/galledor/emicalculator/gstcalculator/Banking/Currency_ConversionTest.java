/*
 * Runs the currency conversion screen against a local exchange-rate server, reached through the
 * exchange.rate.url system property. The first test checks that a same-currency pair is refused,
 * then converts both ways and checks the shown rate and result. The second stops the server before
 * use to check input and failure handling. Results appear some time after the click, so the tests
 * sleep and drain the main looper until the expected output shows up or 10 s pass.
 */
package com.galledor.emicalculator.gstcalculator.Banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;
import com.sun.net.httpserver.HttpServer;

import exchangerate.RateServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Currency_ConversionTest {
    @Test
    public void convertsDollarsToRupeesAtTheServiceRate() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        HttpServer server = RateServer.start(0);
        System.setProperty("exchange.rate.url", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Currency_Conversion screen = Screens.open(R.id.currency_conversion, Currency_Conversion.class);
            Spinner to = screen.findViewById(R.id.to);
            TextView result = screen.findViewById(R.id.result);
            ((EditText) screen.findViewById(R.id.currency_to_be_converted)).setText("100");

            // From starts on USD (entry 48): the same currency on both sides is refused.
            to.setSelection(48);
            // Draining the looper lets the spinner's selection callback run before Calculate is
            // pressed.
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.btn_calculate).performClick();
            assertEquals("Currency same Not allow", ShadowToast.getTextOfLatestToast());

            to.setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
            convert(screen, result);
            // The stand-in's table: 90.12 INR and 1.08 USD a euro, so 1 USD = 83.444.. INR.
            assertEquals("1 USD = 83.44 INR", ((TextView) screen.findViewById(R.id.conversion_rate)).getText().toString());
            // 100 × 83.444.. = 8344.44, with the amount shown as a double.
            assertEquals("100.0 USD = 8344.44 INR", result.getText().toString());

            // The amount is multiplied by the rate as served (0.011984.. USD a rupee), not by 0.01.
            ((Spinner) screen.findViewById(R.id.from)).setSelection(1);
            to.setSelection(48);
            ((EditText) screen.findViewById(R.id.currency_to_be_converted)).setText("5000");
            shadowOf(Looper.getMainLooper()).idle();
            // Emptied so that convert waits for the new result instead of returning on the old
            // text.
            result.setText("");
            convert(screen, result);
            // 5000 × 0.011984.. = 59.92.
            assertEquals("5000.0 INR = 59.92 USD", result.getText().toString());
        } finally {
            // Stopping the server and clearing the property keep later tests from reaching either.
            server.stop(0);
            System.clearProperty("exchange.rate.url");
        }
    }

    @Test
    public void reportsWhatItCannotConvert() throws Exception {
        HttpServer server = RateServer.start(0);
        System.setProperty("exchange.rate.url", "http://127.0.0.1:" + server.getAddress().getPort());
        // The server is stopped at once, so the URL names a port where nothing answers.
        server.stop(0);
        try {
            Currency_Conversion screen = Screens.open(R.id.currency_conversion, Currency_Conversion.class);
            EditText amount = screen.findViewById(R.id.currency_to_be_converted);
            // A lone decimal point counts as no amount and is refused before any request is made.
            amount.setText(".");
            screen.findViewById(R.id.btn_calculate).performClick();
            assertEquals("Enter value", amount.getError().toString());

            // No service answers: the spinner stops and the user is told, with no result card.
            amount.setText("100");
            screen.findViewById(R.id.btn_calculate).performClick();
            // The failure is reported only after the request fails, so this polls for a toast for
            // up to 10 s.
            long limit = System.currentTimeMillis() + 10000;
            while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < limit) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Conversion failed", ShadowToast.getTextOfLatestToast());
            // The progress indicator must be hidden again and the result card must never be shown.
            assertNotEquals(View.VISIBLE, screen.findViewById(R.id.progress).getVisibility());
            assertNotEquals(View.VISIBLE, screen.findViewById(R.id.fullinfo).getVisibility());
        } finally {
            System.clearProperty("exchange.rate.url");
        }
    }

    /**
     * Clicks Calculate and waits up to 10 s for result to gain text. On timeout it returns
     * quietly, and the caller's assertion reports the miss.
     */
    private static void convert(Currency_Conversion screen, TextView result) throws InterruptedException {
        screen.findViewById(R.id.btn_calculate).performClick();
        long limit = System.currentTimeMillis() + 10000;
        while (result.length() == 0 && System.currentTimeMillis() < limit) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
