/*
 * Tests of the Systematic_Investment screen, opened through its dashboard tile with 1000 a month
 * at 12 for 12 months. One test picks a first-instalment date and checks the results and the end
 * date. One checks that empty inputs only raise a toast. One checks the shared text. The last
 * checks that the PDF button asks for storage, and that a full refusal fed back through
 * onRequestPermissionsResult shows the enable-permission toast and closes the screen.
 */
package com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP;

import static com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Funds.shared;
import static com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Funds.shown;
import static com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Funds.tap;
import static com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Funds.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class Systematic_InvestmentTest {
    private Systematic_Investment openWith1000At12For12Months() {
        Systematic_Investment screen = Screens.open(R.id.systematic_investment, Systematic_Investment.class);
        type(screen, R.id.InvestmentAmount, "1000");
        type(screen, R.id.interestamoount, "12");
        type(screen, R.id.tenure, "12");
        screen.findViewById(R.id.rbmonth).performClick();
        return screen;
    }

    @Test
    public void sipFromAPickedDateInvests12000AndMaturesAbove() {
        Systematic_Investment screen = openWith1000At12For12Months();
        // Tapping the date label opens a DatePickerDialog, which is taken from the shadow's latest
        // dialog.
        screen.findViewById(R.id.date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 0 is January.
        picker.updateDate(2025, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the OK button queued on the main looper before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("First SIP: 15 Jan 2025", shown(screen, R.id.date));
        tap(screen, "Calculate");
        assertEquals("12000.00 ₹", shown(screen, R.id.investment));
        // The figures fit payments made at the start of each month at 1%: 1000 × ((1.01^12 − 1) /
        // 0.01) × 1.01 = 12809.33, and 12809.33 − 12000 = 809.33.
        assertEquals("809.33 ₹", shown(screen, R.id.totalinterest));
        assertEquals("12809.33 ₹", shown(screen, R.id.MaturityValue));
        // Twelve monthly instalments end one year after the picked 15 Jan 2025.
        assertEquals("15 Jan 2026", shown(screen, R.id.finaldate));
    }

    @Test
    public void emptyInputsAskForInputs() {
        Systematic_Investment screen = Screens.open(R.id.systematic_investment, Systematic_Investment.class);
        tap(screen, "Calculate");
        assertEquals("Enter Inputs", ShadowToast.getTextOfLatestToast());
        // On missing input the maturity label keeps its empty text.
        assertEquals("", shown(screen, R.id.MaturityValue));
    }

    @Test
    public void shareSendsTheFigures() {
        Systematic_Investment screen = openWith1000At12For12Months();
        tap(screen, "Share");
        String text = shared(screen);
        // Unlike Equity_Linked, this screen shares the same two-decimal, ₹-suffixed strings that
        // its labels show.
        assertTrue(text, text.contains("Total Investment: 12000.00 ₹\nEstimated Returns: 809.33 ₹\nMaturity Value: 12809.33 ₹\n"));
    }

    /** Robolectric's PdfDocument has no native side ("document is closed!"), so only the asking is seen. */
    @Test
    public void pdfAsksForStorageAndClosesWhenRefusedForGood() {
        Systematic_Investment screen = openWith1000At12For12Months();
        tap(screen, "PDF");
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The request code is 1, and the reply below must carry the same code.
        assertEquals(1, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_MEDIA_IMAGES));
        // Every permission asked for is answered as denied. Robolectric shows no permission
        // dialog, so the result is passed to onRequestPermissionsResult directly.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(1, request.requestedPermissions, denied);
        assertEquals(screen.getString(R.string.enable_permission), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
