/*
 * Calculates simple or compound interest from principal, rate and time typed into three fields and
 * shows the interest and total amount. The radio group sets isRdBtnCIChecked and enables the
 * compounding-interval spinner only for compound interest. The Calculate button then parses the
 * fields into the shared double fields and calls InterestCalculator. The Reset button clears those
 * fields and the inputs. setupUI walks the view tree so that touching anything other than an input
 * hides the keyboard.
 */
package com.galledor.emicalculator.gstcalculator.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galledor.emicalculator.gstcalculator.Modal.InterestCalculator;
import com.galledor.emicalculator.gstcalculator.R;

import java.text.DecimalFormat;

public class Yearlyfragment extends Fragment {

    double interest;
    double rate;
    double principal;
    double time;
    RadioGroup radgrp;
    /**
     * Defaults to false, so simple interest is used until the compound radio button is checked.
     */
    boolean isRdBtnCIChecked;
    Spinner spin_CI_Time_list;

    EditText etPrincipal, etRate, etTime;
    TextView tvInterestResult, tvError;

    public Yearlyfragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_yearlyfragment, container, false);

        etPrincipal = v.findViewById(R.id.etPrincipal);
        etRate = v.findViewById(R.id.etRate);
        etTime = v.findViewById(R.id.etTime);

        tvInterestResult = v.findViewById(R.id.tvInterestResult);
        tvError = v.findViewById(R.id.tvError);

        spin_CI_Time_list = v.findViewById(R.id.spinnerCI_Time_list);
        // The spinner starts disabled because simple interest needs no compounding interval.
        spin_CI_Time_list.setFocusable(false);
        spin_CI_Time_list.setClickable(false);

        radgrp = v.findViewById(R.id.radioGroup1);
        radgrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                hideSoftKeyboard();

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
                }
            }
        });

        spin_CI_Time_list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                hideSoftKeyboard();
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
            public void onClick(View view) {
                hideSoftKeyboard();
                reset(view);
            }
        });

        setupUI(v.findViewById(R.id.parent_content));
        return v;
    }

    /**
     * The nested try blocks tie each NumberFormatException to the field being parsed, so the
     * message names the input that failed. An empty field makes Double.parseDouble throw and lands
     * in the matching catch. Parsed values stay in the fields even when a later step returns
     * early.
     */
    public void calcualteInterest(View view) {

        tvInterestResult.setText("");
        //get principal
        try {
            String s = etPrincipal.getText().toString();
            if (s == null) {
                tvError.setText("*Please enter valid Principal.");
                return;
            } else {
                principal = Double.parseDouble(s);
            }

            //get Rate
            try {
                s = etRate.getText().toString();
                if (s == null) {
                    tvError.setText("*Please enter Rate.");
                    return;
                } else {
                    rate = Double.parseDouble(s);
                }

                // get Time
                try {
                    s = etTime.getText().toString();
                    if (s == null) {
                        tvError.setText("*Please enter Time.");
                        return;
                    } else {
                        time = Double.parseDouble(s);
                        // The error is cleared only once all three numbers have parsed. The
                        // interval check below can still set it again.
                        tvError.setText("");
                    }
                    // get Compounding
                    if (isRdBtnCIChecked) {
                        // The spinner label selects compounding periods per year: Monthly 12,
                        // Quarterly 4, Half Yearly 2, Yearly 1. Any other label stops with an
                        // error and no result.
                        int n = 0;
                        String spinTimeText = String.valueOf(spin_CI_Time_list.getSelectedItem());
                        if (spinTimeText.equals("Monthly")) {
                            n = 12;
                        } else if (spinTimeText.equals("Quarterly")) {
                            n = 4;
                        } else if (spinTimeText.equals("Half Yearly")) {
                            n = 2;
                        } else if (spinTimeText.equals("Yearly")) {
                            n = 1;
                        } else {
                            tvError.setText("*Please select Compound Interval.");
                            return;
                        }

                        System.out.println("++++++++++++++n =" + n);

                        interest = InterestCalculator.calculateCI(principal, rate, time, n);

                        // Only the total is rounded. The interest value is passed to getRsString
                        // as computed.
                        double total = principal + interest;
                        try {
                            // Rounds to two decimals by formatting and re-parsing, for example
                            // 1102.456 becomes "1102.46" and then 1102.46. DecimalFormat follows
                            // the default locale, so if its output cannot be parsed, the exception
                            // is printed and the unrounded total is kept.
                            total = Double.parseDouble(new DecimalFormat("0.00").format(total));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        tvInterestResult.setText("Compound Interest is " + " : " + InterestCalculator.getRsString(interest) +
                                "\n" + "Total Amount is" + " : " + InterestCalculator.getRsString(total));
                    } else {

                        // The same rounding and display steps as the compound branch, without the
                        // interval lookup.
                        interest = InterestCalculator.calculateSI(principal, rate, time);

                        double total = principal + interest;
                        try {
                            total = Double.parseDouble(new DecimalFormat("0.00").format(total));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        tvInterestResult.setText("Simple Interest is" + " : " + InterestCalculator.getRsString(interest) +
                                "\n" + "Total Amount is" + " : " + InterestCalculator.getRsString(total));
                    }

                } catch (NumberFormatException ne) {
                    tvError.setText("*Please enter valid Time (in years).");
                    ne.printStackTrace();
                    return;
                }
            } catch (NumberFormatException ne) {
                tvError.setText("*Please enter valid Rate.");
                ne.printStackTrace();
                return;
            }
        } catch (NumberFormatException ne) {
            tvError.setText("*Please enter valid Principal.");
            ne.printStackTrace();
            return;
        }

    }

    public void reset(View v) {
        etPrincipal.setText("");
        etRate.setText("");
        etTime.setText("");

        interest = 0.0;
        rate = 0.0;
        principal = 0.0;
        // Time is reset to -1 while the other values go to 0.0.
        time = -1;

        getActivity().getSharedPreferences("Calculator", Context.MODE_PRIVATE).getFloat("defaultRate", 0);

        tvError.setText("");
        tvInterestResult.setText("");

        // Focus returns to the first input, so the user can start a new entry straight away.
        etPrincipal.requestFocus();
    }

    /**
     * Every view that is not an EditText gets a touch listener that hides the keyboard. Returning
     * false leaves the touch unconsumed, so the view's own click handling still runs.
     * setOnTouchListener replaces any touch listener the view already had. The method recurses
     * into each child of a ViewGroup, so the whole tree under the given root is covered.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard();
                    return false;
                }
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Any exception is ignored, for example when no view has focus and getCurrentFocus returns
     * null, or when the fragment has no activity. In that case the keyboard simply stays as it is.
     */
    public void hideSoftKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {

        }
    }


}
