/*
 * Computes the principal that a fixed monthly EMI repays at an annual interest rate over a tenure
 * typed in years or months, and also shows the total interest and the total payment. onCreate
 * binds the views and loads the banner ad, and it wires Calculate to getAmount and Reset to
 * clearFields. It then lets the parent screen set up its tenure unit labels. The chosen unit
 * arrives in the inherited monthOrYear field. getAmount reads all three inputs again on every
 * click, so the double fields only hold the latest values.
 */
package com.galledor.emicalculator.gstcalculator.Loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.EMICalculators.TenureUnitScreen;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

/**
 * Loan amount screen: the principal that a given EMI pays off at an annual rate over a tenure,
 * with the interest and the total payment.
 */
public class Amount_Calculator extends TenureUnitScreen {
    EditText et_emi, et_interest, et_tenure;
    TextView tv_principal_amt, tv_interest_amt, tv_total_pay_amt;
    ImageView btn_calculate, btn_reset;
    CardView fulldetails;
    double emiAmount, interestRate, tenureMonths, loanAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dutch_activity_emi_calc);

        TopOnAdsHelper.LOADBANNERAD(Amount_Calculator.this, findViewById(R.id.banner_ad),
                TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_amount);

        ImageView arrow_back = findViewById(R.id.img_back);
        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        et_emi = findViewById(R.id.et_emi);
        et_interest = findViewById(R.id.et_interest);
        et_tenure = findViewById(R.id.et_tenure);
        tv_principal_amt = findViewById(R.id.tv_principal_amt);
        tv_interest_amt = findViewById(R.id.tv_interest_amt);
        tv_total_pay_amt = findViewById(R.id.tv_total_pay_amt);
        btn_calculate = findViewById(R.id.btn_calculate);
        btn_reset = findViewById(R.id.btn_reset);
        fulldetails = findViewById(R.id.fullinfo);

        btn_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAmount();
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearFields();
            }
        });
        // Called once every field, label and button above has been bound.
        setUpTenureUnits();
    }

    /**
     * Inverts the EMI formula: P = E·((1+r)^n − 1) / (r·(1+r)^n). Example: EMI 8884.88 at 12 %
     * over 12 months gives r = 0.01 and P ≈ 100000. A zero rate makes P = E·n.
     */
    private void getAmount() {
        // Fields are checked in order, and only the first failing one gets an error. Interest and
        // tenure are only tested for emptiness, so a typed 0 reaches the sums below.
        if (Global.isZeroDouble(et_emi.getText().toString())) {
            et_emi.setError("Enter EMI");
        } else if (TextUtils.isEmpty(et_interest.getText().toString())) {
            et_interest.setError("Enter Interest");
        } else if (TextUtils.isEmpty(et_tenure.getText().toString())) {
            et_tenure.setError("Enter Years Or Months");
        } else {
            emiAmount = Global.stringToDouble(et_emi.getText().toString());
            interestRate = Global.stringToDouble(et_interest.getText().toString());
            // monthOrYear 2 means the tenure is in years, the unit clearFields selects along with
            // the years label, so 5 years becomes 60 months. Any other value takes the typed
            // number as months.
            tenureMonths = monthOrYear == 2 ? Global.stringToDouble(et_tenure.getText().toString()) * 12
                    : Global.stringToDouble(et_tenure.getText().toString());
            // The general formula divides by r, which is 0 here, so a zero rate falls back to
            // spreading the EMI evenly. For example, an EMI of 5000 over 24 months gives 120000.
            if (interestRate == 0) {
                loanAmount = emiAmount * tenureMonths;
            } else {
                // Converts an annual percent to a monthly fraction: 12 % becomes 0.01.
                double r = interestRate / 12 / 100;
                double compoundFactor = Math.pow(r + 1, tenureMonths);
                loanAmount = emiAmount * (compoundFactor - 1) / (r * compoundFactor);
            }
            // The interest is what the payments exceed the principal by. In the 100000 example, 12
            // × 8884.88 = 106618.56 is paid, so the interest is about 6618.56.
            double totalPayment = emiAmount * tenureMonths;
            tv_principal_amt.setText(Global.doubleToString(loanAmount));
            tv_interest_amt.setText(Global.doubleToString(totalPayment - loanAmount));
            tv_total_pay_amt.setText(Global.doubleToString(totalPayment));
            // The result card stays hidden until a calculation succeeds, and clearFields hides it
            // again.
            fulldetails.setVisibility(View.VISIBLE);
        }
    }

    public void clearFields() {
        try {
            et_emi.setText("");
            et_interest.setText("");
            et_tenure.setText("");
            et_emi.setError(null);
            et_interest.setError(null);
            et_tenure.setError(null);

            // Resetting also puts the tenure unit back to years and recolours the two unit labels
            // to match.
            monthOrYear = 2;
            setColorsOfSelectedTextView(tv_years, tv_months);

            tv_principal_amt.setText("");
            tv_interest_amt.setText("");
            tv_total_pay_amt.setText("");
            fulldetails.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            // Any failure while clearing is printed and swallowed, which can leave the screen
            // partly cleared.
            e.printStackTrace();
        }
    }
}
