/*
 * Computes the invested total, the estimated returns, the maturity value and the maturity date of
 * a monthly investment. The instalment is grown month by month by grow, which Lumpsum_Calcutor
 * overrides for a one-time sum. onCreate reads the overridable layout, banner scenario and labels,
 * binds the views and wires a date picker that moves the start date. FundScreen's buttons call
 * calculation, which fills the result views, and details then copies those views into the share or
 * PDF text.
 */
package com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * SIP: the future value of a fixed monthly investment at an expected annual return. Lumpsum_Calcutor
 * is the same screen with its own sum, labels, layout, banner and PDF template.
 */
public class Systematic_Investment extends FundScreen {
    /**
     * These defaults are overwritten by Lumpsum_Calcutor's instance initializer. Field
     * initializers here run before the subclass's, and onCreate reads the values later, so the
     * subclass values win.
     */
    int layout = R.layout.activity_systematic_investment;
    String scenario = TopOnAdsHelper.scenario_banner_sip;
    String amountLabel = "Monthly Investment", dateLabel = "First SIP";
    TextView ansInvestment, interestText, valueMaturity, maturityDate;
    Button day;
    /**
     * The first payment date is today until the picker changes it. It is kept across calculations
     * and appears in the maturity date, the share text and the PDF.
     */
    Calendar start = Calendar.getInstance();
    /**
     * Locale.ENGLISH keeps English month abbreviations whatever the device locale is.
     */
    SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);

    {
        template = R.drawable.sipdetails;
        title = "SIP";
    }

    /**
     * The amount invested and the value at maturity. Each monthly payment is made at the start of
     * its month, so it earns that month's return too: 1000 a month at 12% for 12 months invests
     * 12000 and matures at 12809.33.
     */
    double[] grow(double amount, double monthlyRate) {
        double totalInvestment = 0;
        double maturityValue = 0;
        // tenure is a double, so a fractional month count runs one extra month: 18.5 gives 19
        // payments.
        for (int i = 0; i < tenure; i++) {
            totalInvestment += amount;
            maturityValue = (maturityValue + amount) * (1 + monthlyRate);
        }
        return new double[]{totalInvestment, maturityValue};
    }

    @Override
    public void calculation() {
        final NestedScrollView scroller = findViewById(R.id.scroller);
        scroller.smoothScrollTo(0, 800);
        double amount = Global.stringToDouble(investmentEdt.getText().toString());
        // Dividing by 1200 turns an annual percent into a monthly rate. grow is chosen by the
        // running class, so the same code serves both the SIP and the lumpsum screen.
        double[] grown = grow(amount, Global.stringToDouble(rateEdit.getText().toString()) / 1200);
        double totalInvestment = grown[0];
        double maturityValue = grown[1];
        ansInvestment.setText(Global.doubleToString(totalInvestment) + " ₹");
        interestText.setText(Global.doubleToString(maturityValue - totalInvestment) + " ₹");
        valueMaturity.setText(Global.doubleToString(maturityValue) + " ₹");
        // The start date is cloned, so repeated calculations never move the chosen start date.
        Calendar end = (Calendar) start.clone();
        // The (int) cast drops a fractional month, so 18.5 adds 18. Calendar.add keeps the day
        // within the target month, so 31 January plus one month lands on the last day of February.
        end.add(Calendar.MONTH, (int) tenure);
        maturityDate.setText(format.format(end.getTime()));
    }

    @Override
    String details() {
        // The title gives "SIP Details-" or "Lumpsum Details-". The body reads the result views,
        // so calculation must have run first.
        return title + " Details-" + "\n\n" +
                amountLabel + ": " + investmentEdt.getText() + " ₹" + "\n" + "Expected Return: " + rateEdit.getText() + " %" + "\n" + "Tenure: " + FundsHelper.tenureText(this, group, timeEdit) + "\n" + dateLabel + ": " + format.format(start.getTime()) + "\n\n" +
                "Total Investment: " + ansInvestment.getText() + "\n" + "Estimated Returns: " + interestText.getText() + "\n" + "Maturity Value: " + valueMaturity.getText() + "\n" + "Maturity Date: " + maturityDate.getText();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        TopOnAdsHelper.LOADBANNERAD(this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId, scenario);
        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());

        investmentEdt = findViewById(R.id.InvestmentAmount);
        rateEdit = findViewById(R.id.interestamoount);
        timeEdit = findViewById(R.id.tenure);
        day = findViewById(R.id.date);
        ansInvestment = findViewById(R.id.investment);
        interestText = findViewById(R.id.totalinterest);
        valueMaturity = findViewById(R.id.MaturityValue);
        maturityDate = findViewById(R.id.finaldate);
        group = findViewById(R.id.togle);

        // Shows the default start date before the user picks one.
        day.setText(dateLabel + ": " + format.format(start.getTime()));
        DatePickerDialog.OnDateSetListener setListener = (view, year, month, dayOfMonth) -> {
            // DatePickerDialog and Calendar both count months from 0, so the month passes through
            // unchanged.
            start.set(year, month, dayOfMonth);
            day.setText(dateLabel + ": " + format.format(start.getTime()));
        };
        day.setOnClickListener(v -> new DatePickerDialog(this, setListener, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show());
    }
}
