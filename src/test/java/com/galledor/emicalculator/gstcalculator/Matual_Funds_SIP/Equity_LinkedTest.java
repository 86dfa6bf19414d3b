/*
 * Tests of the Equity_Linked screen, opened through its dashboard tile with 10000 at 12 for 12 and
 * the month button chosen. They check a startup toast, the calculated figures, a lone "." rate,
 * the share text and which permissions the PDF button asks for. Each test builds a new screen, so
 * the share and PDF tests see freshly typed inputs and have not tapped Calculate.
 */
package com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP;

import static com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Funds.shared;
import static com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Funds.shown;
import static com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Funds.tap;
import static com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Funds.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class Equity_LinkedTest {
    private Equity_Linked openWith10000At12For12Months() {
        Equity_Linked screen = Screens.open(R.id.equity_linked, Equity_Linked.class);
        type(screen, R.id.InvestmentAmount, "10000");
        type(screen, R.id.interestamoount, "12");
        type(screen, R.id.tenure, "12");
        // With months chosen the figures fit 1% a month for 12 months: 10000 × (1.01^12 − 1) ≈
        // 1268.25, which is shown as 1268.3.
        screen.findViewById(R.id.rbmonth).performClick();
        return screen;
    }

    @Test
    public void reviewRequestFailsWithoutStoreAndCalculateShowsMaturity() {
        Equity_Linked screen = openWith10000At12For12Months();
        // This toast is read before Calculate is tapped, so it comes from what the screen does
        // when it opens.
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        tap(screen, "Calculate");
        assertEquals("10000 ₹", shown(screen, R.id.investment));
        assertEquals("1268.3 ₹", shown(screen, R.id.totalinterest));
        assertEquals("11268.3 ₹", shown(screen, R.id.MaturityValue));

        // a lone "." is no rate
        type(screen, R.id.interestamoount, ".");
        tap(screen, "Calculate");
        assertEquals("Enter Inputs", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheFigures() {
        Equity_Linked screen = openWith10000At12For12Months();
        tap(screen, "Share");
        String text = shared(screen);
        // The shared figures are plain doubles such as 10000.0, not the labels' "10000 ₹". The
        // text is passed as the failure message, so a mismatch shows what was actually sent.
        assertTrue(text, text.contains("Total Investment Amount: 10000.0\nTotal Interest: 1268.3\nMaturity Value: 11268.3\n"));
    }

    @Test
    public void pdfAsksNoWritePermissionThatAndroid13Denies() {
        Equity_Linked screen = openWith10000At12For12Months();
        tap(screen, "PDF");
        // From Android 13 on the system refuses it unasked, and the refusal closed the screen.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertFalse(Arrays.asList(asked).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }
}
