/*
 * Works out the equal monthly installment of a loan from its amount, annual rate and tenure, then
 * shows the installment, the total interest, the total paid and a principal-versus-interest pie
 * chart. getEMI validates the three fields, converts the tenure to months through the months/years
 * toggle inherited from TenureUnitScreen, and hands the installment to displayResult, which
 * formats the figures and builds the chart through setChart and setData. A successful calculation
 * also stores the amount and tenure in fields and reveals the details button, whose handler passes
 * them with the shown results to DetailsActivity. clearFields empties the inputs and hides the
 * results again.
 */
package com.galledor.emicalculator.gstcalculator.EMICalculators;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

/**
 * EMI of a loan from its amount, annual rate and tenure, with the interest, the total payment and
 * a principal/interest pie chart. The details button opens the repayment schedule.
 */
public class EMI_Calculator extends TenureUnitScreen {
    EditText et_principal, et_interest, et_tenure;
    TextView tv_emi, tv_interest_amt, tv_total_pay_amt, principalAmount;
    ImageView btn_calculate, btn_reset, Details;
    /**
     * Set only by a successful getEMI and read by Detail; that same success is what makes the
     * details button visible.
     */
    double loanAmount, interestRate;
    int tenureMonths;
    PieChart pieChart;
    CardView fulldetails;
    /**
     * The pattern has no grouping, so 8884.8789 shows as 8884.88 and Global.stringToDouble can
     * read it back in Detail.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Global.getLocale()));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_calculator);

        TopOnAdsHelper.LOADBANNERAD(EMI_Calculator.this, findViewById(R.id.banner_ad),
                TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_emi);

        ImageView arrow_back = findViewById(R.id.img_back);
        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        et_interest = findViewById(R.id.et_interest);
        et_principal = findViewById(R.id.et_principal);
        et_tenure = findViewById(R.id.et_tenure);
        tv_emi = findViewById(R.id.Monthly_EMI);
        tv_interest_amt = findViewById(R.id.tv_interest_amt);
        tv_total_pay_amt = findViewById(R.id.tv_total_pay_amt);
        principalAmount = findViewById(R.id.tv_principal_amt);
        btn_calculate = findViewById(R.id.btn_calculate);
        btn_reset = findViewById(R.id.btn_reset);
        pieChart = findViewById(R.id.pieChart);
        Details = findViewById(R.id.details);
        fulldetails = findViewById(R.id.fullinfo);

        Details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Detail();
            }
        });
        btn_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getEMI();
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearFields();
            }
        });
        // Must follow setContentView, since it looks up the two unit labels in this layout.
        setUpTenureUnits();
    }

    /**
     * Checks run in order, and only the first missing field gets an error.
     */
    private void getEMI() {
        // isZeroDouble reads empty or unreadable text as 0, so a blank amount is caught here too.
        if (Global.isZeroDouble(et_principal.getText().toString())) {
            et_principal.setError("Enter Loan Amount");
        } else if (Global.isBlankNumber(et_interest.getText().toString())) {
            et_interest.setError("Enter Interest");
        } else if (TextUtils.isEmpty(et_tenure.getText().toString()) || getMonth() == 0) {
            et_tenure.setError("Enter Years Or Months");
        } else {
            loanAmount = Global.stringToDouble(et_principal.getText().toString());
            // Parsed as typed, after isBlankNumber has ruled out empty text and a lone ".".
            interestRate = Double.parseDouble(et_interest.getText().toString());
            double emi;
            int imonth = getMonth();
            tenureMonths = imonth;
            // A zero rate would make the annuity formula 0/0, so the loan is split evenly instead.
            if (interestRate == 0) {
                // Example: 120000 over 12 months at 0 % gives 10000 a month.
                emi = loanAmount / imonth;
            } else {
                // Monthly rate as a fraction: 12 % a year gives 0.01.
                double monthlyRate = interestRate / 12 / 100;
                // Annuity formula EMI = P·r·(1+r)^n / ((1+r)^n − 1). For 100000 at 12 % over 12
                // months: r = 0.01, (1.01)^12 ≈ 1.126825, so EMI = 1000 × 1.126825 / 0.126825 ≈
                // 8884.88.
                double compoundFactor = Math.pow(monthlyRate + 1, imonth);
                emi = (loanAmount * monthlyRate * compoundFactor) / (compoundFactor - 1);
            }
            displayResult(emi, loanAmount, imonth);
            Details.setVisibility(View.VISIBLE);
            fulldetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty text counts as 0 months, which getEMI treats as a missing tenure, as it does an entry
     * of 0 in either unit.
     */
    private int getMonth() {
        if (TextUtils.isEmpty(et_tenure.getText().toString()))
            return 0;
        // In years mode (monthOrYear 2) an entry of 5 becomes 60 months.
        return monthOrYear == 2 ? Integer.parseInt(et_tenure.getText().toString()) * 12 : Integer.parseInt(et_tenure.getText().toString());
    }

    /**
     * The total paid is principal plus interest, which equals imonth × emi; the chart gets the
     * same two parts as floats.
     */
    private void displayResult(double emi, double principalAmt, int imonth) {
        // Interest is the sum of the installments minus the amount they repay: 12 × 8884.8789 −
        // 100000 = 6618.55.
        double pInterest = imonth * emi - principalAmt;
        principalAmount.setText(decimalFormat.format(principalAmt));
        tv_emi.setText(decimalFormat.format(emi));
        tv_interest_amt.setText(decimalFormat.format(pInterest));
        tv_total_pay_amt.setText(decimalFormat.format(principalAmt + pInterest));
        setChart((float) principalAmt, (float) pInterest);
    }

    public void setChart(float principal, float interest) {
        // Percent values make the slices show shares: 100000 principal against 6618.55 interest is
        // about 93.8 % and 6.2 %.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);

        pieChart.setExtraOffsets(5, 10, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setCenterText("");
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // The chart is rebuilt and animated over 1400 ms on every calculation.
        pieChart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        pieChart.setEntryLabelColor(Color.BLACK);
        // Zero label and value text sizes leave the slices unlabelled, so the legend names them.
        pieChart.setEntryLabelTextSize(0f);
        setData(principal, interest);
    }

    private void setData(float principal, float interest) {
        // Entry order fixes the colours: the first colour added below goes to the principal slice,
        // the second to the interest slice.
        ArrayList<PieEntry> values = new ArrayList<>();
        values.add(new PieEntry(principal, "Principal Amount"));
        values.add(new PieEntry(interest, "Interest Amount"));
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // slice colors
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.colorPrimary));
        colors.add(getResources().getColor(R.color.colorAccent));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);

        // MPAndroidChart draws newly set data only after invalidate.
        pieChart.invalidate();
    }

    /**
     * Opens the schedule with the extras Emi_Advance sends.
     */
    private void Detail() {
        // DetailsActivity reads only the loan amount, rate, period and EMI from these extras; the
        // others are not used there.
        Intent openResultActivity = new Intent(this, DetailsActivity.class);
        openResultActivity.putExtra("val_loan_amount", loanAmount);
        openResultActivity.putExtra("val_interest", Double.parseDouble(et_interest.getText().toString()));
        openResultActivity.putExtra("val_period", tenureMonths);
        // The EMI comes from the shown text, already rounded to two decimals, which is why the
        // schedule settles the leftover balance in its last month.
        openResultActivity.putExtra("val_monthly_emi", Global.stringToDouble(tv_emi.getText().toString()));
        openResultActivity.putExtra("val_total_interest", Global.stringToDouble(tv_interest_amt.getText().toString()));
        openResultActivity.putExtra("val_total_payment", Global.stringToDouble(tv_total_pay_amt.getText().toString()));
        openResultActivity.putExtra("gst", (double) 0);
        openResultActivity.putExtra("is_reduce", (double) 1);
        openResultActivity.putExtra("gst_pro_fee", (double) 0);

        startActivity(openResultActivity);
    }

    /**
     * The try/catch is there because setColorsOfSelectedTextView declares Exception.
     */
    public void clearFields() {
        try {
            et_principal.setText("");
            et_interest.setText("");
            et_tenure.setText("");

            // Years again, the unit monthOrYear starts with; the label colours are set to match so
            // the toggle and the stored unit agree.
            monthOrYear = 2;
            setColorsOfSelectedTextView(tv_years, tv_months);

            tv_emi.setText("0");
            tv_interest_amt.setText("0");
            tv_total_pay_amt.setText("0");
            // INVISIBLE hides the results and the details button while keeping their space in the
            // layout.
            fulldetails.setVisibility(View.INVISIBLE);
            Details.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
