/*
 * Works out how a loan moratorium changes repayment. It reads the amount, the annual rate, the
 * tenure in months or years, the instalments already paid and the moratorium months, then finds
 * the original EMI, the balance left after the paid instalments, and that balance compounded
 * monthly over the moratorium. Depending on the spinner choice it either keeps the EMI and solves
 * for a new tenure, or keeps the remaining months and solves for a new EMI. calculate drives this
 * through validate, getOldEMI, getPrincipalAtMonth and getNewEMI or getTenure, which hand back
 * results through shared fields such as newEmi and newTenure.
 */
package com.galledor.emicalculator.gstcalculator.Loan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

public class Moratorium_Calculator extends AppCompatActivity {
    public EditText edtLoanAmount_mor, edtInterest_mor, etPeriod_mor,
            edtPaid_mor, edtMorPeriod_mor;
    public Spinner spinner_type_mor;
    public TextView periodYears_mor, periodMonths_mor, txt_emi_mor, txt_inte_mor,
            txt_pri_mor, txt_pay_mor, txt_tenure_mor;
    public Bitmap bitmap;
    public ImageView btnReset, btnCalculate;
    public LinearLayout layout_main_mor;
    CardView fulldetails;
    /**
     * Integer shares of the total payable, set by calculate: the interest share plus one, and the
     * principal share, both truncated.
     */
    int TotalpersentageInterest, principalTotalPR;
    public String[] planOptions = {"No change in monthly EMI", "No change in loan tenure"};
    /**
     * Working values shared between calculate and the helpers; getNewEMI writes newEmi, getTenure
     * writes newTenure, and calculate writes the rest.
     */
    public double old_emi, paidMonths = 0.0, loanAmount, tenureMonths, moratoriumMonths, interestRate,
            scheduledInterest, moratoriumInterest, newTenure, newEmi, grownPrincipal;
    /**
     * selectedOption mirrors the spinner position, where 0 keeps the EMI and 1 keeps the tenure;
     * monthOrYear is 2 for months and 1 for years, and starts in months.
     */
    public int selectedOption, monthOrYear = 2;
    public Button actionButton;
    public LinearLayout layoutPrimary, layoutSecondary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moratorium_calculator);

        FrameLayout bannerAdLayout = findViewById(R.id.banner_ad);
        // Loads a banner ad into the banner_ad frame under the moratorium scenario id.
        TopOnAdsHelper.LOADBANNERAD(this,bannerAdLayout,TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_moratorium);

        ImageView imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        edtLoanAmount_mor = findViewById(R.id.edtLoanAmount_mor);
        edtInterest_mor = findViewById(R.id.edtInterest_mor);
        etPeriod_mor = findViewById(R.id.etPeriod_mor);
        edtPaid_mor = findViewById(R.id.edtPaid_mor);
        edtMorPeriod_mor = findViewById(R.id.edtMorPeriod_mor);
        spinner_type_mor = findViewById(R.id.spinner_type_mor);
        btnCalculate = findViewById(R.id.btnCalculate);
        btnReset = findViewById(R.id.btnReset);
        periodYears_mor = findViewById(R.id.periodYears_mor);
        periodMonths_mor = findViewById(R.id.periodMonths_mor);
        txt_emi_mor = findViewById(R.id.txt_emi_mor);
        txt_tenure_mor = findViewById(R.id.txt_tenure_mor);
        txt_inte_mor = findViewById(R.id.txt_inte_mor);
        txt_pri_mor = findViewById(R.id.txt_pri_mor);
        txt_pay_mor = findViewById(R.id.txt_pay_mor);
        layout_main_mor = findViewById(R.id.layout_main_mor);
        fulldetails = findViewById(R.id.fullinfo);
        // Only the loan amount field gets grouping separators while typing, which is why calculate
        // strips commas from that field alone.
        edtLoanAmount_mor.addTextChangedListener(new NumberTextWatcher(Moratorium_Calculator.this, edtLoanAmount_mor));



        ArrayAdapter<CharSequence> adapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, planOptions);
        spinner_type_mor.setAdapter(adapter);
        spinner_type_mor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // calculate branches on 0 against any other value.
                selectedOption = spinner_type_mor.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        periodMonths_mor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The helper declares throws Exception, so the call is wrapped; a failure only
                    // prints the stack trace, and monthOrYear is still set.
                    setColorsOfSelectedTextView(periodMonths_mor,periodYears_mor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 2 marks months, so calculate uses the period as entered.
                monthOrYear = 2;
            }
        });

        periodYears_mor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    setColorsOfSelectedTextView(periodYears_mor,periodMonths_mor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            // 1 marks years, so calculate multiplies the period by 12.
            monthOrYear = 1;
            }
        });


        btnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate();
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
    }



    public void setColorsOfSelectedTextView(TextView selectedTextView, TextView unselectedTextView) throws Exception {


         // Both labels end with a white background; only the text colour marks the active unit,
         // color_primary for the selected label and black for the other.
         unselectedTextView.setBackgroundColor(getResources().getColor(R.color.white));
         unselectedTextView.setTextColor(getResources().getColor(R.color.black_color));

         selectedTextView.setBackground(getResources().getDrawable(R.color.white));
         selectedTextView.setTextColor(getResources().getColor(R.color.color_primary));
    }

    /**
     * Becomes true once a calculation passes validation and its results are shown.
     */
    boolean isCalculated = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and only when results came back; a denial asks again
        // through Global.requestPermission.
        switch (requestCode) {

            case 1:
                if (grantResults.length > 0) {
                    boolean READ_EXTERNAL_STORAGE = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    // Below Android Q both the first and second results are read and must both be
                    // granted; from Q on, only the first is checked.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        boolean WRITE_EXTERNAL_STORAGE = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                        if (!(READ_EXTERNAL_STORAGE && WRITE_EXTERNAL_STORAGE)) {
                            Global.requestPermission(this);
                        }

                    } else if (!READ_EXTERNAL_STORAGE) {
                        Global.requestPermission(this);
                    }
                }
                break;
        }

    }


    public void reset() {
        // Clears every input, error and result and hides the card; monthOrYear and the period
        // label colours are left as they are.
        edtLoanAmount_mor.setText("");
        edtInterest_mor.setText("");
        etPeriod_mor.setText("");
        edtMorPeriod_mor.setText("");
        edtPaid_mor.setText("");
        spinner_type_mor.setSelection(0);
        edtLoanAmount_mor.setError(null);
        edtInterest_mor.setError(null);
        etPeriod_mor.setError(null);
        edtMorPeriod_mor.setError(null);
        edtPaid_mor.setError(null);
        txt_pri_mor.setText("");
        txt_emi_mor.setText("");
        txt_tenure_mor.setText("");
        txt_inte_mor.setText("");
        txt_pay_mor.setText("");
        // INVISIBLE hides the card but keeps its space in the layout.
        fulldetails.setVisibility(View.INVISIBLE);
    }


    /**
     * Checks the fields in a fixed order and stops at the first problem, putting an error on that
     * field and focusing it. The loan amount goes through Global.isZeroDouble, while the others
     * only have to be non-empty. Paid months is not checked, since calculate treats it as
     * optional.
     */
    public boolean validate() {
        if (Global.isZeroDouble(edtLoanAmount_mor.getText().toString())) {
            edtLoanAmount_mor.setError("Enter Deposit Amount");
            edtLoanAmount_mor.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(edtInterest_mor.getText().toString())) {
            edtInterest_mor.setError("Enter Interest");
            edtInterest_mor.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etPeriod_mor.getText().toString())) {
            etPeriod_mor.setError("Enter Months");
            etPeriod_mor.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(edtMorPeriod_mor.getText().toString())) {
            edtMorPeriod_mor.setError("Enter Moratorium Months");
            edtMorPeriod_mor.requestFocus();
            return false;
        } else {
            return true;
        }
    }


    /**
     * The colours depend on monthOrYear alone: at 2 the months label gets periodUnSelect and the
     * years label periodSelect, and the reverse otherwise.
     */
    public void updatePeriodTextColors(View selectedTextView) {
        if (monthOrYear == 2) {
            periodMonths_mor.setTextColor(ContextCompat.getColor(this, R.color.periodUnSelect));
            periodYears_mor.setTextColor(ContextCompat.getColor(this, R.color.periodSelect));
        } else {
            periodMonths_mor.setTextColor(ContextCompat.getColor(this, R.color.periodSelect));
            periodYears_mor.setTextColor(ContextCompat.getColor(this, R.color.periodUnSelect));
        }
    }

    public void calculate() {
        // Hides the soft keyboard from the focused view, if there is one, before validating.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        if (validate()) {
            // Commas are removed because the loan field's watcher inserts grouping separators, so
            // "100,000" becomes 100000.
            loanAmount = Global.stringToDouble(edtLoanAmount_mor.getText().toString().replace(",", ""));
            interestRate = Global.stringToDouble(edtInterest_mor.getText().toString());

            if(monthOrYear == 1){
                // A period in years is turned into months, e.g. 2 years gives 24.
                tenureMonths = Global.stringToDouble(etPeriod_mor.getText().toString()) * 12;
            }else{
                tenureMonths = Global.stringToDouble(etPeriod_mor.getText().toString());
            }
            // An empty paid field counts as 0, so the balance starts at the full loan.
            if (!edtPaid_mor.getText().toString().isEmpty()) {
                paidMonths = Global.stringToDouble(edtPaid_mor.getText().toString());
            } else {
                paidMonths = 0;
            }
            moratoriumMonths = Global.stringToDouble(edtMorPeriod_mor.getText().toString());

            // The original EMI is rounded to a whole amount and is reused both as the repayment in
            // the balance loop and as the fixed EMI of the first plan.
            old_emi = getOldEMI(loanAmount, interestRate, tenureMonths);

            // The balance left after the paid instalments; with none paid it is the loan amount
            // itself.
            double afterPayMonth = getPrincipalAtMonth(paidMonths, loanAmount, interestRate, old_emi);
            // balance compounded over the moratorium months
            grownPrincipal = Math.pow((1 + ((interestRate / 12) / 100)), moratoriumMonths);

            // The balance left after the paid EMIs, grown over the moratorium, e.g. 100000 at 12%
            // with none paid, for 3 months, gives 100000 × 1.01^3 ≈ 103030.1.
            grownPrincipal = afterPayMonth * grownPrincipal;

            double preInterest = Math.round(grownPrincipal - afterPayMonth);


            // Each branch computes only one of newEmi and newTenure; the other comes from the
            // original plan.
            if (selectedOption == 0) {
                // Keeps the EMI and solves for the months needed to clear the grown balance,
                // leaving the result in newTenure.
                getTenure(grownPrincipal, interestRate, old_emi);
                newEmi = old_emi;
            } else {
                // The new EMI is spread over the original months minus the instalments already
                // paid, and so is the tenure shown.
                getNewEMI(grownPrincipal, interestRate, tenureMonths - paidMonths, old_emi);
                newTenure = tenureMonths - paidMonths;
            }
            // Interest under the original plan is all scheduled EMIs minus the loan, e.g. 8885 ×
            // 12 − 100000 = 6620.
            scheduledInterest = (old_emi * tenureMonths) - loanAmount;
            // Interest after the moratorium is what the new plan pays beyond the grown balance,
            // e.g. 9154 × 12 − 103030.1 ≈ 6817.9 when the tenure is kept.
            moratoriumInterest = (newEmi * newTenure) - grownPrincipal;


            // In the first plan newEmi is assigned old_emi exactly, so the EMI stays in the
            // regular font; a recomputed EMI that differs is shown bold.
            if (newEmi != old_emi)
                txt_emi_mor.setTypeface(Typeface.DEFAULT_BOLD);
            else
                txt_emi_mor.setTypeface(Typeface.DEFAULT);

            txt_tenure_mor.setTypeface(Typeface.DEFAULT_BOLD);
            txt_inte_mor.setTypeface(Typeface.DEFAULT_BOLD);
            txt_pay_mor.setTypeface(Typeface.DEFAULT_BOLD);
            txt_pri_mor.setTypeface(Typeface.DEFAULT_BOLD);

            txt_emi_mor.setText(Global.doubleToString(newEmi));
            txt_inte_mor.setText(Global.doubleToString(moratoriumInterest));
            txt_pri_mor.setText(Global.doubleToString(grownPrincipal));
            txt_tenure_mor.setText(Global.doubleToString(newTenure));
            // The total payable is the grown balance plus the new interest, which equals newEmi ×
            // newTenure.
            txt_pay_mor.setText(Global.doubleToString(grownPrincipal + moratoriumInterest));

            // With principalTotalPR below, the two values add up to 100 unless the interest share
            // is a whole number, e.g. shares of 3.37% and 96.63% give 4 and 96.
            TotalpersentageInterest = (int) (1 + ((moratoriumInterest / (grownPrincipal+moratoriumInterest)) * 100));
            Log.e("TAG", "displayResult  TotalpersentageInterest : " + TotalpersentageInterest);

            principalTotalPR = (int) ((grownPrincipal / (grownPrincipal+moratoriumInterest))*100);

            Log.e("TAG", "displayResult  principalTotalPR : " + principalTotalPR);
            // Sends a local broadcast with action "Scrollview" just before the result card is
            // shown.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("Scrollview"));
            fulldetails.setVisibility(View.VISIBLE);
            isCalculated = true;
        }
    }

    /**
     * Standard EMI formula P·r·(1+r)^n / ((1+r)^n − 1), or P / n at a rate of 0, rounded to a
     * whole amount and stored in newEmi.
     */
    public void getNewEMI(double principal, double interest, double tenure, double emi) {
        // n stays a double, so a fractional month count goes straight into the power.
        double firstInterest, compoundFactor, divider, emi0,  n = tenure;
        double r = interest / 12 / 100;
        firstInterest = principal * r;
        compoundFactor = Math.pow(r + 1, n);
        divider = Math.pow(r + 1, n) - 1;
        // A zero rate would make the divider 0, so the plain split P / n is used instead.
        // Otherwise, e.g. 103030.1 at 12% over 12 months gives 1030.301 × 1.126825 / 0.126825 ≈
        // 9154.09, rounded to 9154.
        emi0 = r == 0 ? principal / n : firstInterest * (compoundFactor / divider);
        emi0 = Math.round(emi0);
        newEmi = emi0;
    }

    /**
     * Same EMI formula, returned instead of stored. Example: 100000 at 12% over 12 months gives r
     * = 0.01 and ≈ 8884.88, rounded to 8885. A rate of 0 gives P / n.
     */
    public Double getOldEMI(double principal, double interest, double tenure) {
        double firstInterest, compoundFactor, divider, emi0;
        double n = tenure;
        double r = interest / 12 / 100;
        firstInterest = principal * r;
        compoundFactor = Math.pow(r + 1, n);
        divider = Math.pow(r + 1, n) - 1;
        emi0 = r == 0 ? principal / n : firstInterest * (compoundFactor / divider);
        emi0 = Math.round(emi0);
        return emi0;
    }

    /**
     * Solves the EMI formula for n: log(E / (E − P·r)) / log(1 + r), or P / E at a rate of 0. If
     * the EMI does not exceed the monthly interest P·r, the result is infinite or NaN.
     */
    public void getTenure(double principal, double interest, double emi) {
        double monthlyRate = interest / 1200;
        // Using log10 on both parts gives the same ratio as natural logs, e.g. 103030.1 at 12%
        // with an EMI of 8885 gives log(8885 / 7854.7) / log(1.01) ≈ 12.39.
        double tenure = monthlyRate == 0 ? principal / emi : Math.log10(emi / (emi - (principal * monthlyRate))) / Math.log10(1 + monthlyRate);
        // The tenure is rounded to the nearest month, so 12.39 becomes 12.
        tenure = Math.round(tenure);
        newTenure = tenure;
    }

    /**
     * Walks the loan month by month, adding one month's interest and subtracting the EMI; the
     * boxed Double parameters are unboxed on use.
     */
    public double getPrincipalAtMonth(Double month, Double principal, Double interest, Double emi) {
        double loan, monthlyRate;
        loan = principal;
        monthlyRate = (interest / 12) / 100;
        // The loop runs while i < month, so a fractional count rounds up, e.g. 2.5 runs three
        // times.
        // outstanding balance after the given number of paid instalments
        for (int i = 0; i < month; i++) {
            // Each month's balance is rounded up to a whole amount, e.g. 100000 at 12% with an EMI
            // of 8885 gives 101000 − 8885 = 92115 after one month. Nothing stops the balance at
            // zero, so counting more months than the loan needs makes it negative.
            loan = Math.ceil((loan * (1 + monthlyRate)) - emi);
        }
        return loan;
    }

    /**
     * Turns off the text cursor in all five input fields.
     */
    public void hideCursor() {
        edtLoanAmount_mor.setCursorVisible(false);
        edtInterest_mor.setCursorVisible(false);
        edtMorPeriod_mor.setCursorVisible(false);
        etPeriod_mor.setCursorVisible(false);
        edtPaid_mor.setCursorVisible(false);
    }

    @Override
    public void onBackPressed() {
        // The back image also calls this method, so it and the system back button both end in the
        // default back handling.
        super.onBackPressed();
    }
}
