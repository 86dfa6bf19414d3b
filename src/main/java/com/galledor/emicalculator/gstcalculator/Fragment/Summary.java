/*
 * Shows a summary of the loan held by the hosting Statistics activity: it fills text views with
 * the loan's inputs and derived totals, then draws a two-slice pie chart of the principal and
 * interest shares. onCreateView computes totalPayment, interestRate and principalRate into fields
 * first, because AddValuesToPIEENTRY and generateCenterSpannableText read those fields rather than
 * taking arguments. The whole setup runs inside one try block, so any failure is printed and the
 * view is returned as far as it was filled in.
 */
package com.galledor.emicalculator.gstcalculator.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.galledor.emicalculator.gstcalculator.Modal.LoanProfile;
import com.galledor.emicalculator.gstcalculator.Modal.Utills;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.util.Statistics;

import java.util.ArrayList;

public class Summary extends Fragment {
    /**
     * Taken from the Statistics host in onCreateView; it stays null for any other host.
     */
    LoanProfile loan;
    Context context;
    float totalPayment = 0;
    PieData pieData;
    float interestRate, principalRate;
    FrameLayout frameLayout;
    TextView Interest1, PrincipalAmount, PrincipalInterest, Interest, LoanTenure, ProcessingFee, ProcessingFees1, EMI;
    View view;

    //Pie Chart
    ArrayList<PieEntry> entries;
    PieChart pieChart;
    PieDataSet pieDataSet;

    public Summary() {
    }

    /**
     * If the host is not a Statistics activity, loan stays null and the first getter call throws a
     * NullPointerException. The catch at the end prints it and returns the inflated but unfilled
     * view.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            context = getContext();
            view = inflater.inflate(R.layout.activity_summary, container, false);
            PrincipalAmount = view.findViewById(R.id.spa);
            Interest = view.findViewById(R.id.sinterest);
            LoanTenure = view.findViewById(R.id.sloan);
            ProcessingFee = view.findViewById(R.id.spfee);
            EMI = view.findViewById(R.id.semi);
            Interest1 = view.findViewById(R.id.stotalpayment);
            ProcessingFees1 = view.findViewById(R.id.sfee);
            PrincipalInterest=view.findViewById(R.id.Spi);
            frameLayout=view.findViewById(R.id.fl_adplaceholder);

            if (getActivity() instanceof Statistics) {
                loan = ((Statistics) getActivity()).loan;
            }
            PrincipalAmount.setText(Utills.DispalyNumberFormat(loan.getPrincipalAmount()));
            Interest.setText(String.valueOf(loan.getInterest()));
            LoanTenure.setText(loan.getLoanTenure() + " Months");
            ProcessingFee.setText(String.valueOf(loan.getProcessingFee()));
            EMI.setText(Utills.DispalyNumberFormat(loan.getEMI()));
            ProcessingFees1.setText(String.valueOf(loan.getProcessingFee()));

            //Textview get Value
            String interestText = Interest.getText().toString();
            // Tenure is parsed from the loan value and not from the LoanTenure view, because that
            // view's text carries the " Months" suffix, which Float.parseFloat would reject.
            String tenureText = String.valueOf(loan.getLoanTenure());
            String feeText = ProcessingFee.getText().toString();

            // Interest and fee are parsed back from the text just written with String.valueOf, so
            // this round-trips the loan's own values.
            float interest = Float.parseFloat(interestText);
            float tenure = Float.parseFloat(tenureText);
            float fee = Float.parseFloat(feeText);

            float principal = Utills.CalPricnipalamount(loan.getPrincipalAmount());
            Utills.CalInterest(interest);

            // The month count and the unit "Month" go to Utills.CalYear, and the result is the
            // duration passed to CalTotal with the EMI.
            float duration = Utills.CalYear(tenure, "Month");
            float TotalPayment2 = Utills.CalTotal(loan.getEMI(), duration);
            float TotalInterest = Utills.calTotalInt(TotalPayment2, principal);

            // This total and TotalInterest also feed the percentage split below, so both must be
            // set before the chart entries are built.
            totalPayment = Utills.CalTotalPayment(principal, TotalInterest);

            //TEXTVIEW SETVALUE
            Interest1.setText(Utills.DispalyNumberFormat(TotalInterest));//total interest
            PrincipalInterest.setText(Utills.DispalyNumberFormat(totalPayment));//total payment
            // The fee is rounded to a whole number before formatting, so it replaces the
            // unformatted fee written earlier in this view.
            ProcessingFees1.setText(Utills.DispalyNumberFormat(Math.round(Utills.CalProcessingFee(principal, fee))));

            //pie chart
            // share of interest in the total payment, in percent

            interestRate = (TotalInterest / totalPayment) * 100;
            Log.e("ContentValues","onCreateView: InterestRate"+interestRate);
            // The principal slice is the complement, so the two slices always sum to 100. For
            // example, an interest of 25,000 out of a total of 125,000 gives 20 and 80. A zero
            // total makes the float division yield NaN instead of throwing.
            principalRate = 100 - interestRate;

            pieChart = view.findViewById(R.id.chart1);
            Legend l = pieChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            entries  = new ArrayList<>();

            AddValuesToPIEENTRY();

            pieDataSet=new PieDataSet(entries,"");

            // Flips entry-label drawing relative to the chart's current setting rather than
            // setting a fixed value.
            pieChart.setDrawEntryLabels(!pieChart.isDrawEntryLabelsEnabled());
            pieData = new PieData(pieDataSet);
            // Colours are applied in entry order, so colorPrimary goes to Principal and
            // colorAccent to Interest, matching the order used in AddValuesToPIEENTRY.
            pieDataSet.setColors(getColors());
            pieChart.setCenterText(generateCenterSpannableText());

            pieChart.animateY(1400);

            pieChart.getDescription().setEnabled(false);
            pieChart.setData(pieData);
            // Clears any highlighted slice, then invalidate forces a redraw with the new data.
            pieChart.highlightValues(null);
            pieChart.invalidate();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private int[] getColors() {
        return new int[]{
                getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorAccent)
        };
    }

    /**
     * Relies on entries being a fresh list and on both rates being computed, so it must run after
     * the rate lines in onCreateView.
     */
    public void AddValuesToPIEENTRY() {
        entries.add(new PieEntry(principalRate, "Principal"));
        entries.add(new PieEntry(interestRate, "Interest"));
    }

    private SpannableString generateCenterSpannableText() {
        // Shows the raw float total, not the DispalyNumberFormat form used in the text views.
        return new SpannableString("Total Payment \n"+totalPayment);
    }
}
