/*
 * Compares two loans side by side: each loan's principal, yearly interest rate and tenure are read
 * and turned into a monthly installment by the standard amortization formula, then into total
 * interest and total payment, and every result is shown in its own text view. After both loans are
 * worked out, the absolute differences in installment, interest and total payment are shown with a
 * rupee sign. A months/years toggle sets the shared field monthOrYear, which decides how both
 * tenures are turned into a month count. The reset button empties the inputs and puts "0" back in
 * every result view.
 */
package com.galledor.emicalculator.gstcalculator.EMICalculators;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Loan_CompareActivity extends AppCompatActivity {

    LinearLayout adContainer;
    ImageView btn_calculate, btn_reset;
    EditText et_interest1, et_interest2, et_principal1, et_principal2, et_tenure1, et_tenure2;
    TextView tv_diff_emi, tv_diff_interest, tv_diff_total_pay, tv_emi1, tv_emi2, tv_interest_amt1, tv_interest_amt2, tv_total_pay_amt1, tv_total_pay_amt2;
    TextView tv_months, tv_years;
    /**
     * Set to true only at the end of a calculate click in which both loans and all three
     * differences were shown without an exception.
     */
    boolean isCalculated = false;
    /**
     * Tenure unit shared by both loans: 2 means years, which are multiplied by 12, and any other
     * value means months. It starts at 2, so years apply until the months label is tapped.
     */
    int monthOrYear = 2;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_compare);

        // Loads a banner ad into the banner_ad view, passing a scenario id for this screen.
        TopOnAdsHelper.LOADBANNERAD(Loan_CompareActivity.this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId,TopOnAdsHelper.scenario_banner_loan_compare);

        //////////////////////////////// back
        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tv_months = findViewById(R.id.tv_months);
        tv_years = findViewById(R.id.tv_years);

        tv_diff_emi = findViewById(R.id.tv_diff_emi);
        tv_diff_interest = findViewById(R.id.tv_diff_interest);
        tv_diff_total_pay = findViewById(R.id.tv_diff_total_pay);

        tv_emi1 = findViewById(R.id.tv_emi1);
        tv_emi2 = findViewById(R.id.tv_emi2);
        tv_interest_amt1 = findViewById(R.id.tv_interest_amt1);
        tv_interest_amt2 = findViewById(R.id.tv_interest_amt2);
        tv_total_pay_amt1 = findViewById(R.id.tv_total_pay_amt1);
        tv_total_pay_amt2 = findViewById(R.id.tv_total_pay_amt2);

        btn_calculate = findViewById(R.id.btn_calculate);
        btn_reset = findViewById(R.id.btn_reset);

        et_interest1 = findViewById(R.id.et_interest1);
        et_interest2 = findViewById(R.id.et_interest2);
        et_principal1 = findViewById(R.id.et_principal1);
        et_principal2 = findViewById(R.id.et_principal2);
        et_tenure1 = findViewById(R.id.et_tenure1);
        et_tenure2 = findViewById(R.id.et_tenure2);


        // The second loan is worked out and shown before the first; the differences come last
        // because they read both loans' results back from the screen.
        btn_calculate.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View view) {
                try {
                    // Stops at the first empty field, which validateFields marks with an error;
                    // nothing is computed or changed on screen.
                    if (!validateFields()) {
                        return;
                    }

                    /////////////////// Set 2 Values

                    String principal2 = et_principal2.getText().toString();
                    String interest2 = et_interest2.getText().toString();
                    String tenure2 = et_tenure2.getText().toString();

                    // Only emptiness is validated, so text like "." or "-" fails here. The catch
                    // below then ends the click with a message.
                    double pric2 = Double.parseDouble(principal2);
                    double rate2 = Double.parseDouble(interest2);
                    double month2 = Double.parseDouble(tenure2);

                    pric2 = calPric(pric2);

                    // The yearly percentage becomes a monthly fraction and the tenure becomes
                    // months, according to the current toggle.
                    rate2 = calInt(rate2);
                    month2 = calMonth(month2);

                    double dvdnt2 = calDvdnt(rate2, month2);
                    double finalDvdnt2 = calFinalDvdnt(pric2, rate2, dvdnt2);
                    double divider2 = calDivider(dvdnt2);
                    // A zero rate makes the divider 1^n - 1 = 0, so the plain split principal /
                    // months is used instead: 12000 over 12 months gives 1000.
                    double emi2 = rate2 == 0 ? pric2 / month2 : calEmi(finalDvdnt2, divider2);
                    String stringEmi2 = String.format(Locale.US, "%.2f", emi2);

                    // total amount is based on the EMI rounded to two decimals
                    double roundedEmi2 = Double.parseDouble(stringEmi2);

                    // Example: 100000 at 12% for 1 year gives a rate of 0.01 and 12 months,
                    // 1.01^12 ≈ 1.126825, EMI = 100000 × 0.01 × 1.126825 / 0.126825 ≈ 8884.88. The
                    // total is 8884.88 × 12 = 106618.56, so the interest is 6618.56.
                    double totalAmt2 = calTa(roundedEmi2, month2);
                    double totalInterest2 = calTotalInt(totalAmt2, pric2);
                    double totalPay2 = calTotalPay(totalInterest2, pric2);

                    // Rounds the interest to at most two decimals, with symbols taken from
                    // Global.getLocale(), and parses it back before display.
                    DecimalFormat df2 = new DecimalFormat("##.##", new DecimalFormatSymbols(Global.getLocale()));
                    String interestString2 = df2.format(totalInterest2);
                    double roundedInterest2 = Double.parseDouble(interestString2);

                    // Locale.US keeps "." as the decimal separator, which lets Double.parseDouble
                    // read these texts back when the differences are computed.
                    tv_emi2.setText(String.format(Locale.US, "%.2f", emi2));
                    tv_interest_amt2.setText(String.format(Locale.US, "%.2f", roundedInterest2));
                    tv_total_pay_amt2.setText(String.format(Locale.US, "%.2f", totalPay2));

                    /////////////////////////////////// Set 1 Values

                    String principal1 = et_principal1.getText().toString();
                    String interest1 = et_interest1.getText().toString();
                    String tenure1 = et_tenure1.getText().toString();


                    // The first loan repeats the same steps as the second, with its own fields.
                    double pric1 = Double.parseDouble(principal1);
                    double rate1 = Double.parseDouble(interest1);
                    double month1 = Double.parseDouble(tenure1);


                    pric1 = calPric(pric1);

                    rate1 = calInt(rate1);
                    month1 = calMonth(month1);

                    double dvdnt1 = calDvdnt(rate1, month1);
                    double finalDvdnt1 = calFinalDvdnt(pric1, rate1, dvdnt1);
                    double divider1 = calDivider(dvdnt1);
                    double emi1 = rate1 == 0 ? pric1 / month1 : calEmi(finalDvdnt1, divider1);
                    String stringEmi1 = String.format(Locale.US, "%.2f", emi1);

                    // total amount is based on the EMI rounded to two decimals
                    double roundedEmi1 = Double.parseDouble(stringEmi1);

                    double totalAmt1 = calTa(roundedEmi1, month1);
                    double totalInterest1 = calTotalInt(totalAmt1, pric1);
                    double totalPay1 = calTotalPay(totalInterest1, pric1);

                    DecimalFormat df1 = new DecimalFormat("##.##", new DecimalFormatSymbols(Global.getLocale()));
                    String interestString1 = df1.format(totalInterest1);
                    double roundedInterest1 = Double.parseDouble(interestString1);

                    tv_emi1.setText(String.format(Locale.US, "%.2f", emi1));
                    tv_interest_amt1.setText(String.format(Locale.US, "%.2f", roundedInterest1));
                    tv_total_pay_amt1.setText(String.format(Locale.US, "%.2f", totalPay1));

                    ////////////////////////// find Diff
                    ////////////////////////// Total Pay Amt Diff
                    Double totalPayAmt1 = Double.parseDouble(tv_total_pay_amt1.getText().toString());
                    Double totalPayAmt2 = Double.parseDouble(tv_total_pay_amt2.getText().toString());

                    Double totalPayDiff = totalPayAmt2 - totalPayAmt1;
                    // Math.abs drops the sign, so the shown difference does not say which loan
                    // costs more; the same holds for interest and EMI below.
                    String totalPayDiffText = String.format(Locale.US, "%.2f", Math.abs(totalPayDiff));
                    tv_diff_total_pay.setText(totalPayDiffText + " ₹");
                    ////////////////////////// Interest Amt Diff
                    Double interestAmt1 = Double.parseDouble(tv_interest_amt1.getText().toString());
                    Double interestAmt2 = Double.parseDouble(tv_interest_amt2.getText().toString());

                    Double intrestDiff = interestAmt2 - interestAmt1;
                    String interestDiffText = String.format(Locale.US, "%.2f", Math.abs(intrestDiff));
                    tv_diff_interest.setText(interestDiffText + " ₹");
                    ///////////////////////////// EMI Diff
                    Double emiValue1 = Double.parseDouble(tv_emi1.getText().toString());
                    Double emiValue2 = Double.parseDouble(tv_emi2.getText().toString());

                    Double emiDiff = emiValue2 - emiValue1;
                    String emiDiffText = String.format(Locale.US, "%.2f", Math.abs(emiDiff));
                    tv_diff_emi.setText(emiDiffText + " ₹");

                    isCalculated = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse or formatting failure ends the click here; views already set for
                    // the second loan keep their new values.
                    Toast.makeText(Loan_CompareActivity.this, "Enter valid values", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearFields();
            }
        });

        tv_months.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The unit is switched even if recoloring throws. Results already on screen
                    // are not recomputed until calculate is pressed again.
                    setColorsOfSelectedTextView(tv_months, tv_years);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                monthOrYear = 1;
            }
        });

        tv_years.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    setColorsOfSelectedTextView(tv_years, tv_months);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Back to years; the next calculation multiplies both tenures by 12.
                monthOrYear = 2;
            }
        });

    }

    public double calPric(double pric) {
        return pric;
    }

    /**
     * Turns a yearly percentage into a monthly fraction: 12 becomes 12 / 12 / 100 = 0.01.
     */
    public double calInt(double rate) {
        return (rate / 12 / 100);
    }

    /**
     * Reads monthOrYear at call time, so a toggle tapped after the last calculation affects the
     * next one. Example: 2.5 in years gives 30; 30 in months stays 30.
     */
    public double calMonth(double month) {
        if (monthOrYear == 2) {
            return (month * 12);
        } else {
            return month;
        }

    }

    /**
     * Growth factor (1 + i)^n: with i = 0.01 and n = 12 it is about 1.126825. The result stays
     * fractional for non-whole month counts.
     */
    public double calDvdnt(double i, double month) {
        return Math.pow(i + 1, month);
    }

    /**
     * Numerator of the EMI formula, P × i × (1 + i)^n.
     */
    public double calFinalDvdnt(double pric, double i, double dvdnt) {
        return pric * i * dvdnt;
    }

    /**
     * Denominator (1 + i)^n - 1, which is 0 when the rate is 0; the caller avoids dividing by it
     * in that case.
     */
    public double calDivider(double dvdnt) {
        return dvdnt - 1;
    }

    public double calEmi(double finalDvdnt, double divider) {
        return finalDvdnt / divider;
    }

    /**
     * Total repaid over the tenure; the caller passes the EMI already rounded to two decimals.
     */
    public double calTa(double emi, double month) {
        return emi * month;
    }

    /**
     * Interest is whatever the repayments exceed the principal by.
     */
    public double calTotalInt(double ta, double pric) {
        return ta - pric;
    }

    /**
     * Adds the principal back, so the result equals the total from calTa up to floating-point
     * rounding.
     */
    public double calTotalPay(double totalInterest, double pric) {
        return totalInterest + pric;
    }

    /**
     * Both views get a white background; only the text color tells them apart, primary for the
     * selected unit and black for the other.
     */
    public void setColorsOfSelectedTextView(TextView selectedTextView, TextView unselectedTextView) throws Exception {
        unselectedTextView.setBackgroundColor(getResources().getColor(R.color.white));
        unselectedTextView.setTextColor(getResources().getColor(R.color.black_color));

        selectedTextView.setBackground(getResources().getDrawable(R.color.white));
        selectedTextView.setTextColor(getResources().getColor(R.color.color_primary));

    }

    /**
     * Checks the fields in a fixed order (principals, then interests, then tenures) and flags only
     * the first empty one. Text that is present but not a number passes here and fails later when
     * it is parsed.
     */
    public boolean validateFields() throws Exception {
        if (this.et_principal1.getText().length() == 0) {
            this.et_principal1.setError("Enter Principal");
            return false;
        }
        if (this.et_principal2.getText().length() == 0) {
            this.et_principal2.setError("Enter Principal");
            return false;
        }
        if (this.et_interest1.getText().length() == 0) {
            this.et_interest1.setError("Enter Interest");
            return false;
        }
        if (this.et_interest2.getText().length() == 0) {
            this.et_interest2.setError("Enter Interest");
            return false;
        }
        if (this.et_tenure1.getText().length() == 0) {
            this.et_tenure1.setError("Enter Tenure");
            getMonth1();
            return false;
        }
        if (this.et_tenure2.getText().length() == 0) {
            this.et_tenure2.setError("Enter Tenure");
            return false;
        }
        getMonth2();
        return true;
    }

    /**
     * Returns the first tenure as whole months, truncating: 1.5 years gives 18, 2.7 months gives
     * 2, empty text gives 0.
     */
    private int getMonth1() {

        if (TextUtils.isEmpty(et_tenure1.getText().toString())) {
            return 0;
        }
        int month;
        if (monthOrYear == 2) {
            month = (int) (Double.parseDouble(et_tenure1.getText().toString()) * 12);
        } else {
            month = (int) Double.parseDouble(et_tenure1.getText().toString());
        }
        return month;
    }

    /**
     * Same conversion for the second tenure; text that is not a number throws
     * NumberFormatException to the caller.
     */
    private int getMonth2() {

        if (TextUtils.isEmpty(et_tenure2.getText().toString())) {
            return 0;
        }
        int month;
        if (monthOrYear == 2) {
            month = (int) (Double.parseDouble(et_tenure2.getText().toString()) * 12);
        } else {
            month = (int) Double.parseDouble(et_tenure2.getText().toString());
        }
        return month;
    }

    /**
     * Results go back to a bare "0" without the rupee suffix; the unit toggle and isCalculated are
     * left as they are.
     */
    public void clearFields() {
        try {
            this.et_principal1.setText("");
            this.et_principal2.setText("");
            this.et_interest1.setText("");
            this.et_interest2.setText("");
            this.et_tenure1.setText("");
            this.et_tenure2.setText("");

            this.tv_emi1.setText("0");
            this.tv_emi2.setText("0");
            this.tv_diff_emi.setText("0");

            this.tv_interest_amt1.setText("0");
            this.tv_interest_amt2.setText("0");
            this.tv_diff_interest.setText("0");

            this.tv_total_pay_amt1.setText("0");
            this.tv_total_pay_amt2.setText("0");
            this.tv_diff_total_pay.setText("0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Delegates to the default back handling, which the back icon's listener also uses.
        super.onBackPressed();
    }

}
