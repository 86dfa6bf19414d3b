/*
 * Computes a loan's equated monthly installment (EMI) from the entered amount, annual rate and
 * tenure, in arrears or in advance. It shows the EMI, interest and total payment with a pie chart
 * of principal against interest. Clicking calculate runs getEMI, which validates the inputs,
 * converts the tenure to months through getMonth, computes the EMI and passes it to displayResult.
 * displayResult fills the result fields and draws the chart through setChart and setData. The
 * months/years toggle stores its choice in monthOrYear, which getMonth reads only at calculation
 * time. The details button forwards loanAmount, tenureMonths and the shown result text to
 * DetailsActivity, so most of what it passes comes from the last calculation.
 */
package com.galledor.emicalculator.gstcalculator.EMICalculators;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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

public class Emi_Advance extends AppCompatActivity {
    EditText et_principal, et_interest, et_tenure,et_fees;
    TextView tv_emi, tv_interest_amt, tv_months, tv_total_pay_amt, tv_years, principalAmount;
    ImageView btn_calculate, btn_reset, Details;
    /**
     * loanAmount is the amount financed by the last calculation, reduced by the up-front
     * installment in advance mode; tenureMonths is likewise the financed month count, written both
     * by getMonth and by getEMI.
     */
    double loanAmount, interestRate, tenureMonths;
    PieChart pieChart;
    double monthsValue;
    RadioButton rb_advance,rb_arrears;
    CardView fulldetails;
    /**
     * Always two decimals, with the separators of Global.getLocale(): an EMI of 8884.879 shows as
     * 8884.88.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Global.getLocale()));
    /**
     * Whole-number shares of the total payment, set by displayResult on each calculation.
     */
    int TotalpersentageInterest;
    int principalTotalPR;
    /**
     * 1 means the tenure is in months, 2 in years; it starts at years, and clearFields returns it
     * there.
     */
    int monthOrYear = 2;
    public float chartPrincipal = 0;
    public double emiValue;

    public float chartInterest = 0;
    boolean isCalculated = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_advance);

        TopOnAdsHelper.LOADBANNERAD(Emi_Advance.this, findViewById(R.id.banner_ad),
                TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_emi_advance);

        ImageView arrow_back = findViewById(R.id.img_back);
        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow behaves like the system back button.
                onBackPressed();
            }
        });

        et_interest = findViewById(R.id.et_interest);
        et_principal = findViewById(R.id.et_principal);
        et_tenure = findViewById(R.id.et_tenure);
        et_fees = findViewById(R.id.et_fees);
        tv_emi = findViewById(R.id.Monthly_EMI);
        tv_interest_amt = findViewById(R.id.tv_interest_amt);
        tv_months = findViewById(R.id.tv_months);
        tv_total_pay_amt = findViewById(R.id.tv_total_pay_amt);
        tv_years = findViewById(R.id.tv_years);
        principalAmount = findViewById(R.id.tv_principal_amt);
        btn_calculate = findViewById(R.id.btn_calculate);
        btn_reset = findViewById(R.id.btn_reset);
        pieChart = findViewById(R.id.pieChart);
        Details = findViewById(R.id.details);
        fulldetails = findViewById(R.id.fullinfo);
        rb_advance = findViewById(R.id.rb_advance);
        rb_arrears = findViewById(R.id.rb_arrears);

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

        tv_months.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    setColorsOfSelectedTextView(tv_months, tv_years);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set outside the try, so the unit switches even if recoloring throws; getMonth
                // reads it only on the next calculation.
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
                monthOrYear = 2;
            }
        });

    }
    private void getEMI() {
        // Checks run in order and only the first failing field gets an error; no result changes
        // until all of them pass.
        if (Global.isZeroDouble(et_principal.getText().toString())) {
            et_principal.setError("Enter Loan Amount");
        } else if (Global.isBlankNumber(et_interest.getText().toString())) {
            et_interest.setError("Enter Interest");
        } else if (TextUtils.isEmpty(et_tenure.getText().toString()) || getMonth() == 0) {
            et_tenure.setError("Enter Years Or Months");
        } else {
            loanAmount = Global.stringToDouble(et_principal.getText().toString());
            interestRate = Double.parseDouble(et_interest.getText().toString());
            double emi;
            double d2;
            int imonth = getMonth();
            Log.e("TAG", "getEMI:month:::::::::::::::: " + imonth);
            // A zero rate would make the annuity formula 0/0, so the loan is split evenly instead.
            if (interestRate == 0) {
                monthsValue = imonth;
                emi = loanAmount / monthsValue;
            } else {
                // Annual percent becomes a monthly fraction, then the annuity formula P·r·(1+r)^n
                // / ((1+r)^n − 1) applies. For 100000 at 12% over 12 months: r = 0.01, d2 ≈
                // 1.126825, emi ≈ 8884.88.
                double monthlyRate = interestRate / 12 / 100;
                d2 = Math.pow(monthlyRate + 1, imonth);
                emi = (loanAmount * monthlyRate * d2) / (d2 - 1);
            }
            // EMI in advance: the first installment is paid up front, the rest is financed over one month less
            if (rb_advance.isChecked()) {
                // Paid a month earlier, each installment is the arrears EMI discounted by one
                // month, so the same EMI repays what is left after the first over one month less.
                emi = emi / (1 + interestRate / 12 / 100);
                // The discounted installment is taken off the loan as the up-front payment. In the
                // example, emi ≈ 8796.91 and loanAmount ≈ 91203.09 over 11 months. Running the
                // formula again on these gives the same ≈ 8796.91, which becomes the shown EMI.
                loanAmount -= emi;
                Log.e("TAG", "getEMI:doubleValue " + loanAmount);
                imonth = imonth - 1;
                tenureMonths = imonth;
                d2 = getEmiamount(loanAmount, imonth, interestRate);
                Log.e("TAG", "getEMI:d2::: " + d2);

                // A one-month loan is all paid up front: nothing is left to finance.
                emi = imonth == 0 ? emi : d2;
            }
            // In advance mode displayResult gets the reduced loanAmount and one month fewer, so
            // its interest covers only the financed part.
            displayResult(emi, loanAmount, imonth);
            Details.setVisibility(View.VISIBLE);
            fulldetails.setVisibility(View.VISIBLE);
            isCalculated = true;

            // Sends a local broadcast with the action "Scrollview" to any receiver registered for
            // it within this app.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("Scrollview"));

        }

    }
    /**
     * Annuity EMI on an annual percent rate, with an even split when the rate is zero. With a
     * period of 0 and a nonzero rate the divisor becomes 0, which is why getEMI discards this
     * result when no months remain.
     */
    public double getEmiamount(double loanAmount, double period, double interest) {
        double monthlyRate = interest / 12 / 100;
        Log.e("TAG", "getEmiamount:d2::::::::::::::::::::::- " + period);
        double compoundFactor = Math.pow(monthlyRate + 1, period);
        Log.e("TAG", "getEmiamount:d3::::::::::::::::::::::- " + interest);
        double emi = interest == 0 ? loanAmount / period : (loanAmount * monthlyRate * compoundFactor) / (compoundFactor - 1);
        Log.e("TAG", "getEmiamount:return::::::::::::::::::::::- " + emi);
        return emi;
    }
    private int getMonth() {
        if (TextUtils.isEmpty(et_tenure.getText().toString()))
            return 0;
        // Years are multiplied by 12: "5" gives 60 with years selected and 5 with months. It
        // writes tenureMonths as a side effect, so both the validation call and the calculation
        // call reset it.
        tenureMonths = monthOrYear == 2 ? Integer.parseInt(et_tenure.getText().toString()) * 12 : Integer.parseInt(et_tenure.getText().toString());

        Log.e("TAG", "getMonth: imonth:" + tenureMonths);
        return (int) tenureMonths;
    }
    private void displayResult(double emi, double principalAmt, int imonth) {
        // The entered amount, not the financed one, is what the principal and total fields show.
        double principal = Double.parseDouble(et_principal.getText().toString());
        // principalAmt is the financed amount, so interest is all installments minus it. Arrears
        // example: 12 × 8884.879 − 100000 ≈ 6618.55; advance: 11 × 8796.910 − 91203.09 ≈ 5562.92.
        double pInterest = imonth * emi - principalAmt;
        principalAmount.setText(decimalFormat.format(principal));
        tv_emi.setText(decimalFormat.format(emi));
        tv_interest_amt.setText(decimalFormat.format(pInterest));
        // In advance mode the total counts the up-front installment inside the entered principal:
        // 100000 + 5562.92.
        tv_total_pay_amt.setText(decimalFormat.format(principal + pInterest));

        // Shares of the total: 6618.55 / 106618.55 ≈ 6.21%, plus 1, truncates to 7, while the
        // principal's 93.79% truncates to 93. The +1 makes the two add up to 100 whenever the
        // interest share is not a whole number.
        TotalpersentageInterest = (int) ((pInterest / (principal + pInterest)) * 100 + 1);
        Log.e("TAG", "displayResult  TotalpersentageInterest : " + TotalpersentageInterest);

        principalTotalPR = (int) ((principal / (principal + pInterest)) * 100);
        Log.e("TAG", "displayResult  principalTotalPR : " + principalTotalPR);
        // chartPrincipal and chartInterest hold the financed principal and the interest. setData
        // reads the text fields instead.
        chartPrincipal = (float) principalAmt;
        chartInterest = (float) pInterest;
        setChart();

    }
    public void setChart() {

        // Slices are shown as percentages of their sum rather than as amounts.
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

        // Animates the chart in on every calculation, since displayResult calls this method each
        // time.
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
        // A size of 0 keeps label text off the slices; the legend names them instead.
        pieChart.setEntryLabelTextSize(0f);
        setData();
    }
    private void setData() {
        ArrayList<PieEntry> values = new ArrayList<>();

        // With percent values on, the slices split the total payment into principal and interest.
        values.add(new PieEntry(Float.parseFloat(et_principal.getText().toString()), "Principal Amount"));
        // The interest is read back from its two-decimal display text, so the chart uses the
        // rounded value.
        values.add(new PieEntry(Float.parseFloat(tv_interest_amt.getText().toString()), "Interest Amount"));
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // slice colors
        ArrayList<Integer> colors = new ArrayList<>();
        // Colors pair with entries by order: first principal, then interest.
        colors.add(getResources().getColor(R.color.colorPrimary));
        colors.add(getResources().getColor(R.color.colorAccent));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);

        pieChart.invalidate();
    }
    private void Detail() {
        Intent openResultActivity = new Intent(this, DetailsActivity.class);
        // In advance mode this is the amount left after the up-front installment, not the entered
        // amount.
        openResultActivity.putExtra("val_loan_amount", loanAmount);
        // Unlike the other values, the rate is read from the field now, so edits made after
        // calculating change it.
        openResultActivity.putExtra("val_interest", Double.parseDouble(et_interest.getText().toString()));
        // The months of the last calculation, one less in advance mode, whatever the toggle shows now.
        openResultActivity.putExtra("val_period", (int) tenureMonths);
        // EMI, interest and total come from the two-decimal display text, so the details screen
        // gets rounded values.
        openResultActivity.putExtra("val_monthly_emi", Global.stringToDouble(tv_emi.getText().toString()));
        openResultActivity.putExtra("val_total_interest", Global.stringToDouble(tv_interest_amt.getText().toString()));
        Log.e("TAG", "Detail:total_interest_result " + tv_interest_amt.getText().toString());
        openResultActivity.putExtra("val_total_payment", Global.stringToDouble(tv_total_pay_amt.getText().toString()));
        Log.e("TAG", "Detail:total_payment_result " + tv_total_pay_amt.getText().toString());
        // Fixed extras for this calculator: no GST or processing fee, and is_reduce set to 1.
        openResultActivity.putExtra("gst", (double) 0);
        openResultActivity.putExtra("is_reduce", (double) 1);
        openResultActivity.putExtra("gst_pro_fee", (double) 0);

        startActivity(openResultActivity);
    }
    public void clearFields() {
        try {
            et_principal.setText("");
            et_interest.setText("");
            et_tenure.setText("");
            et_fees.setText("");

            // Tenure unit, radio choice and highlight go back to their years and arrears defaults
            // together, so the toggle keeps matching monthOrYear.
            monthOrYear = 2;
            rb_arrears.setChecked(true);
            setColorsOfSelectedTextView(tv_years, tv_months);

            tv_emi.setText("0");
            tv_interest_amt.setText("0");
            tv_total_pay_amt.setText("0");
            // Hides the results and the details button until the next successful calculation; the
            // chart and the stored values are left as they are.
            fulldetails.setVisibility(View.INVISIBLE);
            Details.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * selectedTextView is highlighted and unselectedTextView is reset to plain. Callers swap the
     * order to switch between months and years.
     */
    public void setColorsOfSelectedTextView(TextView selectedTextView, TextView unselectedTextView) throws Exception {
        unselectedTextView.setBackgroundColor(getResources().getColor(R.color.white));
        unselectedTextView.setTextColor(getResources().getColor(R.color.black_color));
        // Both views end up with a white background; only the text color marks the selected one.
        selectedTextView.setBackground(getResources().getDrawable(R.color.white));
        selectedTextView.setTextColor(getResources().getColor(R.color.color_primary));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
