/*
 * Runs the loan-profile flow end to end: creating a car-loan profile, listing it, opening its
 * details, editing or deleting it through the details menu, and viewing its statistics pages. Each
 * step reaches the next screen by following the start request of the one before, and a profile
 * saved in one screen is read back in the next. The create test expects exactly one row after one
 * save, so each test relies on starting with no stored profiles. The main looper is idled after
 * selections, dialogs, scrolling and paging, so posted callbacks have run before anything is
 * asserted.
 */
package com.galledor.emicalculator.gstcalculator.Loanprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;
import com.galledor.emicalculator.gstcalculator.util.LoanDeatilsActivity;
import com.galledor.emicalculator.gstcalculator.util.PaymentByMonthActivity;
import com.galledor.emicalculator.gstcalculator.util.StaticticsTabAdapter;
import com.galledor.emicalculator.gstcalculator.util.Statistics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LoanProfileTest {

    /** Fills the form from its tile ("Car", Vehicle Loan, 9 %, 60 months), dated in {@code year} unless 0. */
    private static Create_Loanprofile fillCar(int year) {
        Create_Loanprofile form = Screens.open(R.id.create_loan_profile, Create_Loanprofile.class);
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(1);
        // Idle so that whatever the tile selection sets is in place before the fields are typed.
        shadowOf(Looper.getMainLooper()).idle();
        type(form, R.id.EditProfilename, "Car");
        type(form, R.id.EditAmount, "500000");
        type(form, R.id.Editinterest, "9");
        type(form, R.id.EditLoanTenure, "60");
        // With year 0 no date is picked, and the statistics test then expects the schedule to
        // start in the current month.
        if (year > 0) {
            form.findViewById(R.id.Editdate).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // 15 March of the given year; Calendar month constants are zero-based.
            picker.updateDate(year, Calendar.MARCH, 15);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idle so anything the date pick posts has run before the form is returned.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return form;
    }

    private static View_loanprofile saveCar(int year) {
        Create_Loanprofile form = fillCar(year);
        form.findViewById(R.id.btnsave).performClick();
        // A successful save finishes the form and starts the list screen.
        assertTrue(form.isFinishing());
        return Screens.follow(form, View_loanprofile.class);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and idling lay the row out; findViewHolderForAdapterPosition returns null for
        // a row that is not bound, which would fail here with a NullPointerException.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static LoanDeatilsActivity details(View_loanprofile list) {
        // The details and statistics buttons are on the first card.
        row(list.findViewById(R.id.recyclerView), 0).findViewById(R.id.loandetails).performClick();
        return Screens.follow(list, LoanDeatilsActivity.class);
    }

    private static Statistics statistics(View_loanprofile list) {
        row(list.findViewById(R.id.recyclerView), 0).findViewById(R.id.statictics).performClick();
        Statistics statistics = Screens.follow(list, Statistics.class);
        // Idle so the pager's fragments are created before a page is read.
        shadowOf(Looper.getMainLooper()).idle();
        return statistics;
    }

    private static View page(Statistics statistics, int position) {
        ViewPager pager = statistics.findViewById(R.id.pager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the view of the fragment the adapter gives for that position; a fragment's view is
        // null until it has been created, hence the idle.
        return ((StaticticsTabAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void createdProfileIsListedWithItsEmi() {
        View_loanprofile list = saveCar(0);
        assertEquals("Data Inserted", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        View card = row(rows, 0);
        assertEquals("Car", text(card, R.id.profilename));
        assertEquals("500,000", text(card, R.id.pa));
        // The card's interest id holds the EMI: 500000 at 0.75 % a month over 60 months is about
        // 10379 a month, shown grouped with no decimals.
        assertEquals("10,379", text(card, R.id.interest));
        ImageView type = card.findViewById(R.id.imageView);
        // The drawable's resource id confirms the car icon for the vehicle tile.
        assertEquals(R.drawable.ic_baseline_directions_car_24, shadowOf(type.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void emptyNameOnSaveGivesItsError() {
        Create_Loanprofile form = fillCar(0);
        type(form, R.id.EditProfilename, "");
        form.findViewById(R.id.btnsave).performClick();
        // Saving with an empty name keeps the form open and starts nothing.
        assertEquals("Enter valid Profile Name", ((EditText) form.findViewById(R.id.EditProfilename)).getError().toString());
        assertFalse(form.isFinishing());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void cancelLeavesTheForm() {
        Create_Loanprofile form = fillCar(0);
        form.findViewById(R.id.btncancle).performClick();
        assertTrue(form.isFinishing());
        // Cancel still finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    @Test
    public void detailsShowTotalInterestAndPayment() {
        LoanDeatilsActivity details = details(saveCar(0));
        View root = details.getWindow().getDecorView();
        assertEquals("Car", text(root, R.id.pn));
        assertEquals("10,379", text(root, R.id.em));
        assertEquals("122,751", text(root, R.id.in1));
        // Total payment is principal plus interest: 500,000 + 122,751 = 622,751.
        assertEquals("622,751", text(root, R.id.pi));
    }

    @Test
    public void editChangesTheProfileAndLeavesTheForm() {
        LoanDeatilsActivity details = details(saveCar(0));
        shadowOf(details).clickMenuItem(R.id.Edit);
        Create_Loanprofile form = Screens.follow(details, Create_Loanprofile.class);
        // The edit form is prefilled with the saved amount, without grouping commas.
        assertEquals("500000", ((EditText) form.findViewById(R.id.EditAmount)).getText().toString());
        type(form, R.id.EditAmount, "600000");
        form.findViewById(R.id.btnsave).performClick();
        assertEquals("Data updated", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // A fresh list screen reads the stored profile again; the EMI scales with the amount,
        // 10,379 × 1.2 ≈ 12,455.
        View_loanprofile list = Screens.open(R.id.view_loan_profile, View_loanprofile.class);
        View card = row(list.findViewById(R.id.recyclerView), 0);
        assertEquals("600,000", text(card, R.id.pa));
        assertEquals("12,455", text(card, R.id.interest));
    }

    @Test
    public void deleteRemovesTheProfileAfterYes() {
        LoanDeatilsActivity details = details(saveCar(0));
        shadowOf(details).clickMenuItem(R.id.Delete);
        // Deletion happens only after the confirmation dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Data Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());

        View_loanprofile list = Screens.open(R.id.view_loan_profile, View_loanprofile.class);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // With no profiles left, the list shows its add prompt.
        assertEquals(View.VISIBLE, list.findViewById(R.id.linAdd).getVisibility());
    }

    @Test
    public void statisticsShowPieYearsAndMonthBreakdown() {
        Statistics statistics = statistics(saveCar(0));
        PieChart pie = page(statistics, 0).findViewById(R.id.chart1);
        assertEquals("Principal", pie.getData().getDataSetByIndex(0).getEntryForIndex(0).getLabel());
        // Principal share of the total: 500,000 / 622,751 ≈ 80.3 %.
        assertEquals(80.3f, pie.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.1f);

        Calendar start = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        // The 60 instalments start this month and end 59 months later; the year rows run from this
        // year to that year.
        last.add(Calendar.MONTH, 59);
        RecyclerView years = page(statistics, 1).findViewById(R.id.recyclerView1);
        assertEquals(last.get(Calendar.YEAR) - start.get(Calendar.YEAR) + 1, years.getAdapter().getItemCount());
        View first = row(years, 0);
        assertEquals(String.valueOf(start.get(Calendar.YEAR)), text(first, R.id.pyear));

        first.performClick();
        PaymentByMonthActivity months = Screens.follow(statistics, PaymentByMonthActivity.class);
        RecyclerView monthRows = months.findViewById(R.id.recyclerView1);
        // Calendar.MONTH is zero-based, so 12 − month counts the months left this year including
        // the current one, for example 10 for March.
        assertEquals(12 - start.get(Calendar.MONTH), monthRows.getAdapter().getItemCount());
        // The month label uses MMM-yyyy in the default locale.
        assertEquals(new SimpleDateFormat("MMM-yyyy").format(start.getTime()), text(row(monthRows, 0), R.id.pyear));
    }

    @Test
    public void profileFromAnEarlierYearShowsEveryYear() {
        Statistics statistics = statistics(saveCar(2020));
        RecyclerView years = page(statistics, 1).findViewById(R.id.recyclerView1);
        // Starting in March 2020, the 60th instalment falls in February 2025, so the years 2020 to
        // 2025 give 6 rows.
        assertEquals(6, years.getAdapter().getItemCount());
        assertEquals("2025", text(row(years, 5), R.id.pyear));
        // The last year's row ends with a balance of 0.
        assertEquals("0", text(row(years, 5), R.id.pbalance));

        BarChart graph = page(statistics, 2).findViewById(R.id.chart1);
        assertEquals(6, graph.getData().getDataSetByIndex(0).getEntryCount());
        // Bar entries use the year as their x value, so the sixth entry is at 2025.
        assertEquals(2025f, graph.getData().getDataSetByIndex(0).getEntryForIndex(5).getX(), 0f);
    }
}
