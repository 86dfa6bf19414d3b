/*
 * Finds the annual interest rate at which a fixed EMI repays a loan amount over a tenure in years
 * or months. onCreate binds the views and loads the banner ad, and it wires Calculate to getRate
 * and Reset to clearFields. getRate validates the inputs, rejects impossible combinations and then
 * runs a fixed-length bisection on the monthly rate. Like the loan amount screen, it reads its
 * tenure unit from the inherited monthOrYear, which clearFields resets to years.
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
 * Interest rate screen: the annual rate at which a given EMI repays an amount over a tenure,
 * found numerically.
 */
public class Rate_Calculator extends TenureUnitScreen {
    EditText et_principal, et_emi, et_tenure;
    TextView tv_rate;
    ImageView btn_calculate, btn_reset;
    CardView fulldetails;
    double loanAmount, emiAmount, tenureMonths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_calculator);

        TopOnAdsHelper.LOADBANNERAD(Rate_Calculator.this, findViewById(R.id.banner_ad),
                TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_rate);

        ImageView arrow_back = findViewById(R.id.img_back);
        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        et_principal = findViewById(R.id.et_principal);
        et_emi = findViewById(R.id.et_emi);
        et_tenure = findViewById(R.id.et_tenure);
        tv_rate = findViewById(R.id.Loan_Interest);
        btn_calculate = findViewById(R.id.btn_calculate);
        btn_reset = findViewById(R.id.btn_reset);
        fulldetails = findViewById(R.id.fullinfo);

        et_principal.addTextChangedListener(new NumberTextWatcher(Rate_Calculator.this, et_principal));

        btn_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getRate();
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearFields();
            }
        });
        setUpTenureUnits();
    }

    /**
     * The EMI grows with the rate, so the monthly rate is bisected between 0, where the EMI is
     * P / n, and E / P, where it is above E (an EMI always exceeds P·r). Example: 100000 repaid by
     * 8884.88 over 12 months gives 12 % a year. Unless E·n is above P no positive rate exists.
     */
    private void getRate() {
        // Amount and EMI must pass the zero check, but the tenure only needs to be non-empty. Only
        // the first failing field gets an error.
        if (Global.isZeroDouble(et_principal.getText().toString())) {
            et_principal.setError("Enter Loan Amount");
        } else if (Global.isZeroDouble(et_emi.getText().toString())) {
            et_emi.setError("Enter EMI");
        } else if (TextUtils.isEmpty(et_tenure.getText().toString())) {
            et_tenure.setError("Enter Years Or Months");
        } else {
            loanAmount = Global.stringToDouble(et_principal.getText().toString());
            emiAmount = Global.stringToDouble(et_emi.getText().toString());
            // monthOrYear 2 means years, so 2 years becomes 24 months. Otherwise the typed number
            // is already in months.
            tenureMonths = monthOrYear == 2 ? Global.stringToDouble(et_tenure.getText().toString()) * 12
                    : Global.stringToDouble(et_tenure.getText().toString());
            // With E·n at or below P, every trial EMI exceeds the target, so the bisection would
            // only ever lower its upper bound and report 0 %. The error goes on the EMI field and
            // any earlier result card is hidden.
            if (emiAmount * tenureMonths <= loanAmount) {
                et_emi.setError("EMI × months must be more than the loan amount");
                fulldetails.setVisibility(View.INVISIBLE);
                return;
            }
            // E / P is a safe upper bound for the bracket. In the 100000 example it is 8884.88 /
            // 100000 ≈ 0.0889 a month, well above the 0.01 answer.
            double low = 0, high = emiAmount / loanAmount;
            // Each pass halves the bracket, and 100 halvings shrink it far below double precision.
            // The loop count ends the search, not a tolerance.
            for (int i = 0; i < 100; i++) {
                double r = (low + high) / 2;
                double compoundFactor = Math.pow(r + 1, tenureMonths);
                // This is the EMI for the trial rate r. If it is above the given EMI, r is too
                // high and becomes the new upper bound.
                if (loanAmount * r * compoundFactor / (compoundFactor - 1) > emiAmount) {
                    high = r;
                } else {
                    low = r;
                }
            }
            // The midpoint of the final bracket is a monthly rate, turned back into an annual
            // percent: 0.01 becomes 12 %.
            tv_rate.setText(Global.doubleToString((low + high) / 2 * 12 * 100) + " %");
            fulldetails.setVisibility(View.VISIBLE);
        }
    }

    public void clearFields() {
        try {
            et_principal.setText("");
            et_emi.setText("");
            et_tenure.setText("");
            et_principal.setError(null);
            et_emi.setError(null);
            et_tenure.setError(null);

            monthOrYear = 2;
            setColorsOfSelectedTextView(tv_years, tv_months);

            tv_rate.setText("");
            fulldetails.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
