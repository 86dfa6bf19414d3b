/*
 * Computes how many whole months a fixed EMI takes to repay a loan at an annual rate. It shows the
 * answer both as a month count and split into years and months. onCreate binds the views, loads
 * the banner ad and wires Calculate to getTenure and Reset to clearFields. Unlike the loan amount
 * and rate screens, it extends AppCompatActivity directly and has no years/months unit toggle. The
 * result therefore depends only on the three typed fields.
 */
package com.galledor.emicalculator.gstcalculator.Loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

/**
 * Loan tenure screen: the months needed to repay an amount at an annual rate with a given EMI,
 * shown in months and in years and months.
 */
public class Tenure_Calculator extends AppCompatActivity {
    EditText et_principal, et_interest, et_emi;
    TextView tv_tenure;
    ImageView btn_calculate, btn_reset;
    CardView fulldetails;
    double loanAmount, interestRate, emiAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tenure_calculator);

        TopOnAdsHelper.LOADBANNERAD(Tenure_Calculator.this, findViewById(R.id.banner_ad),
                TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_tenure);

        ImageView arrow_back = findViewById(R.id.img_back);
        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        et_principal = findViewById(R.id.et_principal);
        et_interest = findViewById(R.id.et_interest);
        et_emi = findViewById(R.id.et_emi);
        tv_tenure = findViewById(R.id.Loan_Tenture);
        btn_calculate = findViewById(R.id.btn_calculate);
        btn_reset = findViewById(R.id.btn_reset);
        fulldetails = findViewById(R.id.fullinfo);

        et_principal.addTextChangedListener(new NumberTextWatcher(Tenure_Calculator.this, et_principal));

        btn_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTenure();
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearFields();
            }
        });
    }

    /**
     * Solves the EMI formula for n as Moratorium_Calculator.getTenure does: log(E / (E − P·r)) /
     * log(1 + r), rounded to whole months. Example: 100000 at 12 % with EMI 8884.88 gives 12. An
     * EMI that does not cover the first month's interest P·r never repays the loan. A zero rate
     * makes n = P / E.
     */
    private void getTenure() {
        // Principal and EMI must pass the zero check, but the interest only needs text, so 0 % is
        // accepted and handled below.
        if (Global.isZeroDouble(et_principal.getText().toString())) {
            et_principal.setError("Enter Loan Amount");
        } else if (TextUtils.isEmpty(et_interest.getText().toString())) {
            et_interest.setError("Enter Interest");
        } else if (Global.isZeroDouble(et_emi.getText().toString())) {
            et_emi.setError("Enter EMI");
        } else {
            loanAmount = Global.stringToDouble(et_principal.getText().toString());
            interestRate = Global.stringToDouble(et_interest.getText().toString());
            emiAmount = Global.stringToDouble(et_emi.getText().toString());
            // The annual percent becomes a monthly fraction, so 12 % gives 0.01.
            double r = interestRate / 12 / 100;
            double firstInterest = loanAmount * r;
            // This check also keeps the log argument positive and finite. At a zero rate
            // firstInterest is 0, so any EMI that passed the zero check gets through. At 100000
            // and 12 % the first interest is 1000, so an EMI of 1000 or less is rejected and the
            // old result hidden.
            if (emiAmount <= firstInterest) {
                et_emi.setError("EMI must be more than the first month's interest " + Global.doubleToString(firstInterest));
                fulldetails.setVisibility(View.INVISIBLE);
                return;
            }
            // The ratio of two logs is the same in any base. For 100000 at 12 % with an EMI of
            // 5000: 5000 / 4000 = 1.25, and log 1.25 / log 1.01 ≈ 22.43 months. At a zero rate,
            // 120000 / 10000 gives 12.
            double tenure = interestRate == 0 ? loanAmount / emiAmount
                    : Math.log10(emiAmount / (emiAmount - firstInterest)) / Math.log10(1 + r);
            // Rounds to the nearest month rather than up, so 22.43 becomes 22 and 22.5 becomes 23.
            long months = Math.round(tenure);
            // 22 months is shown as "22 Months (1 Years 10 Months)".
            tv_tenure.setText(months + " Months (" + (months / 12) + " Years " + (months % 12) + " Months)");
            fulldetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the other loan screens, there is no tenure unit to reset and no try block around the
     * clearing.
     */
    public void clearFields() {
        et_principal.setText("");
        et_interest.setText("");
        et_emi.setText("");
        et_principal.setError(null);
        et_interest.setError(null);
        et_emi.setError(null);
        tv_tenure.setText("");
        fulldetails.setVisibility(View.INVISIBLE);
    }
}
