/*
 * Works out simple or compound interest for a principal and rate over the span between two picked
 * dates. Tapping a date field sets isStartDate and opens the nested DatePickerFragment. That
 * picker has no reference to this fragment, so it works only through the static fields: it stores
 * the chosen day in start or end. Once both dates are set, it turns the gap into years, months and
 * days and stores timeInYears. The Calculate button then parses principal and rate, requires
 * timeInYears >= 0 and passes everything to InterestCalculator, while Reset clears the inputs,
 * flags and results.
 */
package com.galledor.emicalculator.gstcalculator.Fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.galledor.emicalculator.gstcalculator.Modal.InterestCalculator;
import com.galledor.emicalculator.gstcalculator.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class DateFragment extends Fragment {
    EditText etPrincipal, etRate;
    /**
     * Last values parsed or computed by calcualteInterest; reset sets all three back to 0.
     */
    double principal, rate, interest;
    TextView tvInterestResult;
    /**
     * Static so the static DatePickerFragment can write the chosen date text into them; each
     * onCreateView points them at the newest inflated views.
     */
    static EditText etStartDate, etEndDate;
    RadioGroup radgrp;
    /**
     * Stays false until the compound radio button is checked, so a calculation with no radio
     * choice takes the simple-interest branch.
     */
    boolean isRdBtnCIChecked;
    Spinner spin_CI_Time_list;

    /**
     * The two Calendars outlive each dialog, so the picker reopens on the last chosen date; before
     * any choice they hold the current date and time.
     */
    static Calendar end = Calendar.getInstance();
    static boolean isEndSelected = false;
    /**
     * Tells the single shared picker which of start or end it is editing; set just before the
     * dialog is shown.
     */
    static boolean isStartDate = false;
    static boolean isStartSelected = false;
    static Calendar start = Calendar.getInstance();
    static TextView tvTimeResult;
    static TextView tvError;
    /**
     * -1 means no valid date range yet; calcualteInterest refuses to compute while this is
     * negative, and reset and both date errors put it back to -1.
     */
    static double timeInYears = -1;

    public DateFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_date, container, false);
        etPrincipal = v.findViewById(R.id.etPrincipal);
        etRate = v.findViewById(R.id.etRate);

        tvInterestResult = v.findViewById(R.id.tvInterestResult);
        etStartDate = v.findViewById(R.id.etStartDate);
        etEndDate = v.findViewById(R.id.etEndDate);

        tvTimeResult = v.findViewById(R.id.tvTimeResult);
        tvError = v.findViewById(R.id.tvError);

        etStartDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                hideSoftKeyboard();
                showStartDatePickerDialog(view);
            }
        });

        etEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard();
                showEndDatePickerDialog(view);
            }

        });


        spin_CI_Time_list = v.findViewById(R.id.spinnerCI_Time_list);

        // The interval spinner stays inert until compound interest is chosen, since only that
        // branch reads it.
        spin_CI_Time_list.setFocusable(false);
        spin_CI_Time_list.setClickable(false);

        radgrp = v.findViewById(R.id.radioGroup1);
        radgrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                hideSoftKeyboard();
                // Choosing simple interest makes the spinner inert again; its selection is kept
                // but ignored until compound is chosen again.
                switch (checkedId) {

                    case R.id.rdBtnCI:
                        isRdBtnCIChecked = true;

                        spin_CI_Time_list.setFocusable(true);
                        spin_CI_Time_list.setClickable(true);
                        break;
                    case R.id.rdBtnSI:
                        isRdBtnCIChecked = false;

                        spin_CI_Time_list.setFocusable(false);
                        spin_CI_Time_list.setClickable(false);

                    default:
                        break;
                }
            }
        });

        spin_CI_Time_list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int position, long id) {
                hideSoftKeyboard();
                // A new compounding interval makes the shown result stale, so it is cleared until
                // Calculate is pressed again.
                tvInterestResult.setText("");
                tvError.setText("");

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });

        v.findViewById(R.id.btnCalculate).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                hideSoftKeyboard();

                calcualteInterest(view);

            }
        });
        v.findViewById(R.id.btnReset).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                reset(v);
            }
        });

        // Every non-text view in the layout tree gets a touch listener that hides the keyboard.
        setupUI(v.findViewById(R.id.parent_content));

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSoftKeyboard();
        SharedPreferences prefs = getActivity().getSharedPreferences(
                "Calculator", Context.MODE_PRIVATE);
        float storedPreference = prefs.getFloat("defaultRate", 0);
    }

    /**
     * Clears every field, flag and result and sets timeInYears back to -1, so both dates must be
     * picked again before another calculation; the start and end Calendars keep their values, so
     * the pickers reopen on the old dates.
     */
    public void reset(View v) {
        etPrincipal.setText("");
        SharedPreferences prefs = getActivity().getSharedPreferences(
                "Calculator", Context.MODE_PRIVATE);
        float storedPreference = prefs.getFloat("defaultRate", 0);
        etEndDate.setText("");
        etStartDate.setText("");
        isStartDate = false;
        isStartSelected = false;
        isEndSelected = false;
        interest = 0;
        rate = 0;
        principal = 0;
        timeInYears = -1;
        tvError.setText("");
        tvInterestResult.setText("");
        tvTimeResult.setText("");
        etRate.setText("");
        etPrincipal.requestFocus();
    }

    /**
     * Checks run in a fixed order (principal, rate, dates, interval) and the first failure shows
     * its message and stops. An empty field gives "" and parseDouble throws NumberFormatException.
     * The inner catch reports that as a bad rate and the outer catch as a bad principal.
     */
    public void calcualteInterest(View v) {
        try {
            String p = etPrincipal.getText().toString();
            if (p == null) {
                tvError.setText("*Please enter Principal.");
                return;
            } else
                principal = Double.parseDouble(p);

            try {
                String r = etRate.getText().toString();
                if (r == null) {
                    tvError.setText("*Please enter Rate.");
                    return;
                } else
                    rate = Double.parseDouble(r);

                // Checked only after both numbers parse, so a bad principal or rate is reported
                // before missing dates.
                if (timeInYears < 0) {
                    tvError.setText("*Please select valid dates.");
                    return;
                }
                // Every input has passed by here, so any earlier error message is removed.
                tvError.setText("");

                if (isRdBtnCIChecked) {

                    // n is the number of compounding periods per year, taken from the spinner's
                    // text; e.g. "Quarterly" gives 4. Any text other than the four listed strings
                    // stops with an error.
                    int n = 0;
                    String sel = String.valueOf(spin_CI_Time_list.getSelectedItem());

                    if (sel.equals("Monthly")) {
                        n = 12;

                    } else if (sel.equals("Quarterly")) {
                        n = 4;

                    } else if (sel.equals("Half Yearly")) {
                        n = 2;

                    } else if (sel.equals("Yearly")) {
                        n = 1;

                    } else {
                        tvError.setText("*Please select Compound Interval.");
                        return;
                    }

                    System.out.println("++++++++++++++" + "n =" + n);
                    interest = InterestCalculator.calculateCI(principal, rate, timeInYears, n);

                    double totalAmount = principal + interest;

                    // Rounds the total to two places by formatting and parsing back, e.g. 1234.567
                    // becomes "1234.57" and then 1234.57; if the parse throws, the catch leaves
                    // the unrounded total in place.
                    try {
                        DecimalFormat df = new DecimalFormat("0.00");
                        totalAmount = Double.parseDouble(df.format(totalAmount));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only the total goes through the rounding above; interest is passed to
                    // getRsString as computed.
                    tvInterestResult.setText("Compound Interest is  : " + InterestCalculator.getRsString(interest) + "\n" +
                            "Total Amount is : " + InterestCalculator.getRsString(totalAmount));
                } else {
                    // Taken whenever the compound radio is not checked, including before any radio
                    // choice.
                    interest = InterestCalculator.calculateSI(principal, rate, timeInYears);

                    double totalAmount = principal + interest;

                    try {
                        DecimalFormat df = new DecimalFormat("0.00");
                        totalAmount = Double.parseDouble(df.format(totalAmount));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    tvInterestResult.setText("Simple Interest is : " + InterestCalculator.getRsString(interest) + "\n" +
                            "Total Amount is : " + InterestCalculator.getRsString(totalAmount));
                }

            } catch (NumberFormatException nfe) {
                tvError.setText("*Please enter valid Rate.");
                nfe.printStackTrace();
            }

        } catch (NumberFormatException n) {
            tvError.setText("*Please enter valid Principal.");
            n.printStackTrace();
        }
    }

    public void showStartDatePickerDialog(View v) {
        // Must be set before show(), because onCreateDialog and onDateSet both read it to decide
        // which Calendar and field to use.
        isStartDate = true;
        DialogFragment newFragment = new DatePickerFragment();
        newFragment.show(getFragmentManager(), "datePicker");
    }

    public void showEndDatePickerDialog(View v) {
        isStartDate = false;
        DialogFragment newFragment = new DatePickerFragment();
        newFragment.show(getFragmentManager(), "datePicker");
    }

    /**
     * A static nested class has no outer instance, so it reads and writes only the outer class's
     * static fields.
     */
    public static class DatePickerFragment extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar c;
            // The dialog opens on the stored date for the side being edited.
            if (isStartDate) {
                c = start;
            } else {
                c = end;
            }

            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Calendar.MONTH is zero-based, the same as DatePickerDialog's month argument, so the
            // values pass straight through.
            return new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this,
                    year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            tvTimeResult.setText("");

            // Pads single-digit days, e.g. 5 becomes "05".
            String selDay = day < 10 ? ("0" + day) : ("" + day);
            // Only the month's short name is taken from this Date; the year in the shown text
            // comes directly from the picker's year argument.
            Date d = new Date();
            d.setYear(year);
            d.setDate(day);
            d.setMonth(month);
            SimpleDateFormat sdf = new SimpleDateFormat("MMM");


            // E.g. day 5 of March gives "05 Mar", then two spaces and the year.
            String selected = selDay + " " + sdf.format(d) + "  " + year;
            if (isStartDate) {
                isStartSelected = true;
                start.set(year, month, day);
                etStartDate.setText(selected);
            } else {
                isEndSelected = true;
                end.set(year, month, day);
                etEndDate.setText(selected);
            }


            // The duration is worked out only once both sides have been picked; before that only
            // the field text changes.
            if (isStartSelected && isEndSelected) {

                try {

                    Date date1 = start.getTime();
                    Date date2 = end.getTime();
                    long time1 = date1.getTime();
                    long time2 = date2.getTime();

                    tvError.setText("");

                    // Integer division truncates toward zero, so a gap of less than a day counts
                    // as 0 days and passes. An end one day before the start gives -86400000 ms,
                    // which becomes -1 and shows the error.
                    long diff = time2 - time1;

                    long days = diff / (24 * 60 * 60 * 1000);

                    if (days < 0) {
                        tvError.setText(" *End date must be greater than Start date.");
                        // Putting timeInYears back to -1 blocks calculation until a valid pair is
                        // picked.
                        timeInYears = -1d;
                        return;
                    }


                    // Joda LocalDate keeps only the calendar day, dropping the time of day the
                    // Calendars carry.
                    LocalDate startDay = new LocalDate(date1);
                    LocalDate endDay = new LocalDate(date2);

                    // Splits the span into whole years, months and days; e.g. from the 15th of a
                    // month to the 20th two months later gives 0 years, 2 months, 5 days.
                    Period p = new Period(startDay, endDay, PeriodType.yearMonthDay());
                    int years = p.getYears();
                    int months = p.getMonths();
                    int ddays = p.getDays();

                    // A second guard: any negative part of the period is treated as an end before
                    // the start.
                    if (ddays < 0 || months < 0 || years < 0) {
                        tvError.setText(" *End date must be greater than Start date.");
                        timeInYears = -1d;
                        return;
                    }

                    Period p2 = new Period(startDay, endDay, PeriodType.days());
                    // InterestCalculator.getTimeInYears folds the three parts into one year value
                    // for the interest formulas.
                    timeInYears = InterestCalculator.getTimeInYears(years, months, ddays);
                    tvTimeResult.setText("Durations: " + years + " years " + months + " months " + ddays + " days");

                } catch (Exception e) {
                    // A failure here is only printed; timeInYears keeps whatever value it had
                    // before this pick.
                    e.printStackTrace();
                }

            }

        }

    }

    // hide keyboard when click on screen
    public void setupUI(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            // EditTexts are skipped so tapping a field still brings up the keyboard.
            view.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard();
                    // Returning false leaves the touch unconsumed, so the view's own click and
                    // scroll handling still runs.
                    return false;
                }

            });
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            // Recurses into every child, so nested containers and their contents all get the
            // listener.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                setupUI(innerView);
            }
        }
    }

    public void hideSoftKeyboard() {
        // getCurrentFocus() returns null when no view has focus, and getActivity() is null once
        // detached; the empty catch turns both into a no-op.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity()
                    .getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }

    }
}
