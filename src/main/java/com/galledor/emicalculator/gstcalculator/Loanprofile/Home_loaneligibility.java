/*
 * Estimates how large a loan a borrower can afford from monthly income, the share of income
 * allowed for EMIs (chosen from foirOptions), existing EMIs, interest rate and tenure. calculate
 * validates the inputs, turns the annual percent into a monthly fraction and the period into
 * months according to monthOrYear, works out the affordable EMI, then inverts the EMI formula to
 * get the principal and shows both in tableCard. The spinner listener and the month/year toggles
 * only set foirPercent and monthOrYear, which calculate reads later, and reset returns the inputs
 * and foirPercent to their starting values. captureScreenshot draws mainLayout into a bitmap and
 * hides the cursors when Global reports the permission as held; otherwise it asks for permission,
 * and onRequestPermissionsResult asks again if the grants are refused.
 */
package com.galledor.emicalculator.gstcalculator.Loanprofile;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.Loan.NumberTextWatcher;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

@SuppressWarnings("ALL")
public class Home_loaneligibility extends AppCompatActivity {
    public EditText monthlyIncomeInput;
    public EditText interestInput;
    public EditText emiInput;
    public EditText periodInput;

    /**
     * Values as last parsed by calculate; monthlyRate is a fraction per month and tenureMonths a
     * count of months.
     */
    public double monthlyIncome;
    public double existingEmi;
    public double monthlyRate;
    public double tenureMonths;
    public ImageView calculateButton;
    public ImageView resetButton;
    public LinearLayout secondaryLayout;

    public CardView tableCard;

    public TextView eligibleEmiText;
    public Button actionButton;

    /**
     * Holds the most recent bitmap of mainLayout taken by captureScreenshot.
     */
    public Bitmap screenshotBitmap;
    public TextView eligibleLoanText;
    public LinearLayout mainLayout;
    public TextView periodMonths_loan, periodYears_loan;



    public Spinner foirSpinner;
    private String mParam1;
    private String mParam2;


    int monthOrYear = 1; // 1=year, 2=month
    /**
     * Starts equal to foirOptions[0], and reset sets both back to that value.
     */
    public double foirPercent = 35;

    /**
     * Kept as strings for the spinner and turned into numbers with Global.stringToDouble when an
     * item is picked.
     */
    public String[] foirOptions = {"35", "40", "45", "50", "55", "60", "65", "70", "75", "80", "85", "90", "95"};

    boolean isCalculated = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_loaneligibility);
        FrameLayout adView_banner = findViewById(R.id.banner_ad);
        TopOnAdsHelper.LOADBANNERAD(Home_loaneligibility.this,adView_banner,TopOnAdsHelper.bannerId,TopOnAdsHelper.scenario_banner_home_loan);


        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        monthlyIncomeInput = findViewById(R.id.edtAmount_loan);
        emiInput = findViewById(R.id.edtEmi_loan);

        interestInput = findViewById(R.id.edtInterest_loan);
        periodInput = findViewById(R.id.etPeriod_loan);
        periodMonths_loan = findViewById(R.id.periodMonths_loan);
        periodYears_loan = findViewById(R.id.periodYears_loan);

        calculateButton = findViewById(R.id.btncalculate);
        resetButton = findViewById(R.id.btnreset);
        tableCard = findViewById(R.id.layoutTable_loan);
        eligibleEmiText = findViewById(R.id.txt_eligible_emi);
        eligibleLoanText = findViewById(R.id.txt_eligible_loan);
        foirSpinner = findViewById(R.id.spinner_foir_loan);
        mainLayout = findViewById(R.id.layout_main_loan);


        // calculate removes commas from the income text before parsing it.
        monthlyIncomeInput.addTextChangedListener(new NumberTextWatcher(this, monthlyIncomeInput));
        emiInput.addTextChangedListener(new NumberTextWatcher(this, emiInput));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, foirOptions);
        foirSpinner.setAdapter(adapter);

        foirSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the spinner's selected position, which is the same item as i; position 3
                // gives "50" and so 50.0.
                Home_loaneligibility.this.foirPercent = Global.stringToDouble(foirOptions[foirSpinner.getSelectedItemPosition()]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The colour swap is wrapped because setColorsOfSelectedTextView declares Exception;
        // monthOrYear changes even if the swap throws.
        periodMonths_loan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    setColorsOfSelectedTextView(periodMonths_loan, periodYears_loan);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                monthOrYear = 2;
            }
        });

        periodYears_loan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    setColorsOfSelectedTextView(periodYears_loan, periodMonths_loan);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                monthOrYear = 1; // year
            }
        });




        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                calculate();

            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
            }
        });
    }

    /**
     * The bitmap is taken before the permission check, so it is captured even when permission has
     * to be requested.
     */
    public void captureScreenshot(View view) {

        screenshotBitmap = Global.getMainViewBitmap(mainLayout);

        if (Global.checkPermission()) {
            hideCursor();

        } else {
            Global.requestPermission(this);
        }
    }

    public void calculate() {

        // getCurrentFocus can be null when no view has focus, so the keyboard is hidden only when
        // there is a focused view to take a window token from.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        if (isValid()) {
            this.monthlyIncome = Global.stringToDouble(monthlyIncomeInput.getText().toString().replaceAll(",", ""));
            // Annual percent to monthly fraction: 12 gives 12 / 1200 = 0.01.
            this.monthlyRate = Global.stringToDouble(interestInput.getText().toString()) / (12 * 100);
            // In years mode "5" becomes 60 months. parseDouble throws on text it cannot parse, and
            // isValid only checks that the period is not empty.
            if (monthOrYear == 1)
                this.tenureMonths = Double.parseDouble(periodInput.getText().toString()) * 12;
            else
                this.tenureMonths = Double.parseDouble(periodInput.getText().toString());
            // An empty EMI field counts as no existing EMI.
            this.existingEmi = emiInput.getText().toString().isEmpty() ? 0 : Global.stringToDouble(emiInput.getText().toString());

            // Affordable EMI: income 50,000 at 35% gives 17,500, minus an existing 5,000 leaves
            // 12,500. If existing EMIs exceed the share, this and the loan below come out
            // negative.
            double eligibleEmi = (monthlyIncome * foirPercent / 100) - existingEmi;
            double compoundFactor = Math.pow((1 + monthlyRate), tenureMonths);
            // Inverts EMI = P·r·(1+r)^n / ((1+r)^n − 1) to solve for P. With r = 0.01 and n = 60,
            // (1.01)^60 ≈ 1.8167, the factor ≈ 0.022244, and 12,500 / 0.022244 ≈ 561,900. At a
            // rate of 0 it is the EMI times the months.
            double eligibleLoan = monthlyRate == 0 ? eligibleEmi * tenureMonths : eligibleEmi / ((monthlyRate * compoundFactor) / (compoundFactor - 1));


            // Shows the results card, which reset hides again.
            tableCard.setVisibility(View.VISIBLE);


            eligibleEmiText.setText(Global.doubleToString(eligibleEmi));
            eligibleLoanText.setText(Global.doubleToString(eligibleLoan));

            isCalculated = true;
        }

    }

    /**
     * Styles the chosen toggle in the primary colour and the other one in black, both on white;
     * the selected background is loaded as a drawable from a colour resource.
     */
    public void setColorsOfSelectedTextView(TextView selectedTextView, TextView unselectedTextView) throws Exception {
        unselectedTextView.setBackgroundColor(getResources().getColor(R.color.white));
        unselectedTextView.setTextColor(getResources().getColor(R.color.black_color));
        selectedTextView.setBackground(getResources().getDrawable(R.color.white));
        selectedTextView.setTextColor(getResources().getColor(R.color.color_primary));
    }


    /**
     * Handles request code 1. grantResults[0] is always read, and below Android 10 (Q)
     * grantResults[1] is read as well, so on those versions the request must carry two
     * permissions. If either is refused, the request is made again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    boolean READ_EXTERNAL_STORAGE = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean WRITE_EXTERNAL_STORAGE = true;

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        WRITE_EXTERNAL_STORAGE = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    }

                    if (!(READ_EXTERNAL_STORAGE && WRITE_EXTERNAL_STORAGE)) {
                        Global.requestPermission(this);
                    }
                }
                break;

        }
    }

    /**
     * Clears the four inputs and their errors, resets the spinner to position 0 and foirPercent to
     * 35, and hides the results. monthOrYear and the toggle colours stay as they were.
     */
    public void reset() {
        monthlyIncomeInput.setText("");
        interestInput.setText("");
        periodInput.setText("");
        emiInput.setText("");
        foirSpinner.setSelection(0);
        foirPercent = 35;

        monthlyIncomeInput.setError(null);
        interestInput.setError(null);
        periodInput.setError(null);
        emiInput.setError(null);
        eligibleLoanText.setText("");
        eligibleEmiText.setText("");
        tableCard.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the text cursors of all four inputs; captureScreenshot calls this when the permission
     * is held.
     */
    public void hideCursor() {
        interestInput.setCursorVisible(false);
        monthlyIncomeInput.setCursorVisible(false);
        emiInput.setCursorVisible(false);
        periodInput.setCursorVisible(false);
    }

    /**
     * Checks income first (with Global.isZeroDouble), then whether interest or period is empty,
     * and stops at the first failure, setting its error and focusing it. An interest of "0"
     * passes, and calculate then takes the zero-rate branch.
     */
    public boolean isValid() {

        boolean valid = true;
        if (Global.isZeroDouble(monthlyIncomeInput.getText().toString())) {
            monthlyIncomeInput.setError("Enter Monthly Income");
            valid = false;
            monthlyIncomeInput.requestFocus();
        } else if (TextUtils.isEmpty(interestInput.getText().toString())) {
            interestInput.setError("Enter Interest");
            valid = false;
            interestInput.requestFocus();
        } else if (TextUtils.isEmpty(periodInput.getText().toString())) {
            periodInput.setError("Enter period");
            valid = false;
            periodInput.requestFocus();
        }
        return valid;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
