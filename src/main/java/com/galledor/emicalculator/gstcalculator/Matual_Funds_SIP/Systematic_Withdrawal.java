/*
 * Works out a fixed monthly withdrawal from a lump sum. onCreate binds the input and result views.
 * checkInputs turns the entered tenure into a month count held in tenure, which calculation then
 * uses as its loop count. details builds a text summary from the inputs and the results as
 * currently shown.
 */
package com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

/**
 * SWP: a fixed monthly withdrawal from a lump sum that keeps earning an expected annual return.
 */
public class Systematic_Withdrawal extends FundScreen {
    TextView withdrawnText, valueFinal;
    EditText withdrawalEdt;

    {
        // Instance initializers run when the object is built, so template and title are set before
        // onCreate.
        template = R.drawable.swpdetail;
        title = "SWP";
    }

    @Override
    boolean checkInputs() {
        // A negative month count from FundsHelper.months marks the inputs as invalid, and this
        // then returns false.
        tenure = FundsHelper.months(this, group, timeEdit, rateEdit, investmentEdt, withdrawalEdt);
        return tenure >= 0;
    }

    /**
     * Each withdrawal is taken at the start of its month and the rest earns that month's return.
     * Once the fund is used up nothing more is withdrawn.
     */
    @Override
    public void calculation() {
        final NestedScrollView scroller = findViewById(R.id.scroller);
        scroller.smoothScrollTo(0, 800);
        double value = Global.stringToDouble(investmentEdt.getText().toString());
        double withdrawal = Global.stringToDouble(withdrawalEdt.getText().toString());
        // Divides by 1200 to turn an annual percent into a monthly fraction: 12 % gives 0.01.
        double expectedRate = Global.stringToDouble(rateEdit.getText().toString()) / 1200;
        double totalWithdrawal = 0;
        // Example: 100000 invested, 10000 a month at 12 % for 2 months. Month 1 takes 10000 and
        // leaves 90000 × 1.01 = 90900. Month 2 takes 10000 and leaves 80900 × 1.01 = 81709. Total
        // withdrawn is 20000.
        for (int i = 0; i < tenure; i++) {
            // Capping at the balance keeps value from going negative, and a balance of 0 stays 0.
            double taken = Math.min(withdrawal, value);
            totalWithdrawal += taken;
            value = (value - taken) * (1 + expectedRate);
        }
        withdrawnText.setText(Global.doubleToString(totalWithdrawal) + " ₹");
        valueFinal.setText(Global.doubleToString(value) + " ₹");
    }

    @Override
    String details() {
        // Reads the result views as they are shown, so it reports the figures from the last
        // calculation.
        return "SWP Details-" + "\n\n" +
                "Total Investment: " + investmentEdt.getText() + " ₹" + "\n" + "Monthly Withdrawal: " + withdrawalEdt.getText() + " ₹" + "\n" + "Expected Return: " + rateEdit.getText() + " %" + "\n" + "Tenure: " + FundsHelper.tenureText(this, group, timeEdit) + "\n\n" +
                "Total Withdrawal: " + withdrawnText.getText() + "\n" + "Final Value: " + valueFinal.getText();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, which assign the inherited input fields
        // that checkInputs and calculation read.
        setContentView(R.layout.activity_systematic_withdrawal);
        TopOnAdsHelper.LOADBANNERAD(Systematic_Withdrawal.this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_swp);
        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());

        investmentEdt = findViewById(R.id.InvestmentAmoount);
        withdrawalEdt = findViewById(R.id.withdrawalAmoount);
        rateEdit = findViewById(R.id.interestamoount);
        timeEdit = findViewById(R.id.tenure);
        withdrawnText = findViewById(R.id.amount);
        valueFinal = findViewById(R.id.MaturityValue);
        group = findViewById(R.id.togle);
    }
}
