/*
 * Computes the invested total, the returns and the maturity value of a monthly SIP whose
 * instalment rises by a fixed percent each year. The Calculate, Share and PDF buttons are handled
 * by FundScreen. FundScreen first calls the checkInputs override here, which adds the step-up
 * field to the required inputs and stores the tenure in months. calculation then runs the
 * month-by-month loop and writes the three result views. details builds the share and PDF text
 * from those views.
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
 * Advance (step-up) SIP: a monthly investment that grows by a given percent every year.
 */
public class Advance_SIP extends FundScreen {
    TextView investmentText, interestText, valueMaturity;
    EditText stepUpEdit;

    {
        // Runs before onCreate, giving FundScreen's PDF export this template and a file name that
        // starts with "Advance_SIP_".
        template = R.drawable.sipdetails;
        title = "Advance_SIP";
    }

    @Override
    boolean checkInputs() {
        // The step-up field is passed as an extra required input, so leaving it empty shows "Enter
        // Inputs". A negative return is the helper's failure signal, so a zero tenure is still
        // accepted.
        tenure = FundsHelper.months(this, group, timeEdit, rateEdit, investmentEdt, stepUpEdit);
        return tenure >= 0;
    }

    /**
     * As in Systematic_Investment each payment is made at the start of its month; from the 13th
     * month on the monthly amount rises by the step-up percent at the start of every year.
     */
    @Override
    public void calculation() {
        final NestedScrollView scroller = findViewById(R.id.scroller);
        scroller.smoothScrollTo(0, 800);
        double amount = Global.stringToDouble(investmentEdt.getText().toString());
        double stepUp = Global.stringToDouble(stepUpEdit.getText().toString()) / 100;
        // Dividing by 1200 turns an annual percent into a monthly fraction, so 12 becomes 0.01.
        double expectedRate = Global.stringToDouble(rateEdit.getText().toString()) / 1200;
        double totalInvestment = 0;
        double maturityValue = 0;
        // tenure is a double, so a fractional month count gets one extra payment: 18.5 gives 19. A
        // tenure of 0 leaves every total at 0.
        for (int i = 0; i < tenure; i++) {
            // For example, 1000 a month with a 10 % step-up over 24 months pays 1000 in months
            // 1–12 and 1100 in months 13–24, investing 25200 in total.
            if (i > 0 && i % 12 == 0) {
                amount = amount * (1 + stepUp);
            }
            totalInvestment += amount;
            maturityValue = (maturityValue + amount) * (1 + expectedRate);
        }
        investmentText.setText(Global.doubleToString(totalInvestment) + " ₹");
        interestText.setText(Global.doubleToString(maturityValue - totalInvestment) + " ₹");
        valueMaturity.setText(Global.doubleToString(maturityValue) + " ₹");
    }

    @Override
    String details() {
        // This reads the result views, so calculation must run first, as FundScreen's share and
        // createPdf ensure.
        return "Advance SIP Details-" + "\n\n" +
                "Monthly Investment: " + investmentEdt.getText() + " ₹" + "\n" + "Yearly Step-up: " + stepUpEdit.getText() + " %" + "\n" + "Expected Return: " + rateEdit.getText() + " %" + "\n" + "Tenure: " + FundsHelper.tenureText(this, group, timeEdit) + "\n\n" +
                "Total Investment: " + investmentText.getText() + "\n" + "Estimated Returns: " + interestText.getText() + "\n" + "Maturity Value: " + valueMaturity.getText();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_sip);
        TopOnAdsHelper.LOADBANNERAD(Advance_SIP.this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_advance_sip);
        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());

        investmentEdt = findViewById(R.id.InvestmentAmount);
        // The step-up comes from the view with id rate, and the expected return from
        // interestamoount. Swapping these ids would swap the two inputs.
        stepUpEdit = findViewById(R.id.rate);
        rateEdit = findViewById(R.id.interestamoount);
        timeEdit = findViewById(R.id.tenure);
        investmentText = findViewById(R.id.totalInvestment);
        interestText = findViewById(R.id.interestAmount);
        valueMaturity = findViewById(R.id.MaturityValue);
        group = findViewById(R.id.togle);
    }
}
