/*
 * Drives the simple and compound interest screen through its two tabs. The first tab takes a time
 * in years; the second, a DateFragment, takes start and end dates from picker dialogs. The helpers
 * type into fields, click and drain the main looper, and set dates through the latest
 * DatePickerDialog. The tests cover simple interest over years, compound interest between dates,
 * and the empty-principal error on both tabs.
 */
package com.galledor.emicalculator.gstcalculator.Banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galledor.emicalculator.gstcalculator.Fragment.DateFragment;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Simple_CompoundTest {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Idling the looper after each click lets posted UI updates and fragment changes finish before
     * the next read.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tab index 1 must put a DateFragment into simpleFrameLayout; the assertion fails early if the
     * switch did not happen.
     */
    private static void showDatesTab(Simple_Compound a) {
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager()
                .findFragmentById(R.id.simpleFrameLayout) instanceof DateFragment);
    }

    /**
     * Months are zero-based as in DatePicker, so month 0 is January. The positive button applies
     * the date to the field.
     */
    private static void pickDate(Activity a, int field, int year, int month, int day) {
        click(a, field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void simpleInterestForYears() {
        Simple_Compound a = Screens.open(R.id.simple_compound, Simple_Compound.class);
        shadowOf(Looper.getMainLooper()).idle();
        type(a, R.id.etPrincipal, "10000");
        type(a, R.id.etRate, "10");
        type(a, R.id.etTime, "2");
        click(a, R.id.btnCalculate);
        // 10000 × 10 % × 2 = 2000, and the total is 12000, shown with grouping and two decimals.
        assertEquals("Simple Interest is : 2,000.00\nTotal Amount is : 12,000.00", text(a, R.id.tvInterestResult));
    }

    @Test
    public void compoundInterestBetweenDates() {
        Simple_Compound a = Screens.open(R.id.simple_compound, Simple_Compound.class);
        showDatesTab(a);
        type(a, R.id.etPrincipal, "10000");
        type(a, R.id.etRate, "10");
        pickDate(a, R.id.etStartDate, 2023, 0, 1);
        pickDate(a, R.id.etEndDate, 2024, 0, 1);
        // 1 Jan 2023 to 1 Jan 2024 counts as exactly one year.
        assertEquals("Durations: 1 years 0 months 0 days", text(a, R.id.tvTimeResult));
        // Moving the end date a year further gives the two-year span used below; the field shows
        // day, month name and year.
        pickDate(a, R.id.etEndDate, 2025, 0, 1);
        assertEquals("01 Jan  2025", text(a, R.id.etEndDate));

        click(a, R.id.rdBtnCI);
        ((Spinner) a.findViewById(R.id.spinnerCI_Time_list)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        // With compound interest and spinner entry 3, 2100 = 10000 × (1.1^2 − 1), interest added
        // once a year over the two years.
        click(a, R.id.btnCalculate);
        assertEquals("Compound Interest is  : 2,100.00\nTotal Amount is : 12,100.00", text(a, R.id.tvInterestResult));
    }

    @Test
    public void emptyPrincipalIsAnError() {
        Simple_Compound a = Screens.open(R.id.simple_compound, Simple_Compound.class);
        shadowOf(Looper.getMainLooper()).idle();
        click(a, R.id.btnCalculate);
        // Pressing Calculate with no principal shows the error text.
        assertEquals("*Please enter valid Principal.", text(a, R.id.tvError));

        // The dates tab reports the same message for an empty principal.
        showDatesTab(a);
        click(a, R.id.btnCalculate);
        assertEquals("*Please enter valid Principal.", text(a, R.id.tvError));
    }
}
