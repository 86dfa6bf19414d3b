/*
 * Draws a stacked bar chart with one bar per year, each split into principal and interest. The
 * data comes from the static Payments.StaticticsListTemp, so it reflects whatever
 * Payments.onCreateView last stored there. If no Payments view has been built yet, the list is
 * empty and no bars are drawn. The x value of each bar is a year number, labelled by
 * MyAxisValueFormatter. A chart that already has a data set has its values replaced; otherwise a
 * new coloured set is built.
 */
package com.galledor.emicalculator.gstcalculator.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.galledor.emicalculator.gstcalculator.Modal.EMIStatsModel;
import com.galledor.emicalculator.gstcalculator.Modal.LoanProfile;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.util.LoanProfileAdapter;
import com.galledor.emicalculator.gstcalculator.util.MyAxisValueFormatter;
import com.galledor.emicalculator.gstcalculator.util.Statistics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class Graph extends Fragment {
    BarChart chart;
    LoanProfile loan;
    Context context;
    private ArrayList<LoanProfile> LoanProfileList;
    LoanProfileAdapter LoanAdapter;
    View view;

    FrameLayout frameLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context=getContext();
        view=inflater.inflate(R.layout.activity_graph,container,false);
        // setGraph needs the chart view, so it is looked up before setGraph is called.
        chart = view.findViewById(R.id.chart1);
        frameLayout = view.findViewById(R.id.fl_adplaceholder);

        chart.getDescription().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        xAxis.setValueFormatter(new MyAxisValueFormatter());
        // Keeps axis steps from dropping below the set granularity, so year labels are not drawn
        // at fractional positions.
        xAxis.setGranularityEnabled(true);
        setGraph();

        // loan is read only when the host is a Statistics activity; setGraph has already run and
        // does not use it.
        if(getActivity() instanceof Statistics){
            loan=((Statistics)getActivity()).loan;
        }

        return view;
    }

    public void setGraph() {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<EMIStatsModel> emiStatsModels = new ArrayList<>();
        emiStatsModels.add(new EMIStatsModel("d",22.2,22.2,22.2));
        emiStatsModels.add(new EMIStatsModel("d", 22.2, 22.2, 22.2));
        emiStatsModels.add(new EMIStatsModel("d", 22.2, 22.2, 22.2));
        ArrayList<Float> ar = new ArrayList<>();
        ArrayList<String> lables = new ArrayList<>();

        Calendar calendar=Calendar.getInstance(Locale.ENGLISH);
        // Replaced by the first entry's year. Later bars get consecutive years, whatever year each
        // entry holds, e.g. a first year of 2020 with three entries gives bars at 2020, 2021 and
        // 2022.
        int year = 2018;
        // one stacked bar per year, starting from the first listed year
        for (int i = 0; i < Payments.StaticticsListTemp.size(); i++) {
            if(i==0){
                year = Payments.StaticticsListTemp.get(i).getYear();
            }
            // Stack order is principal then interest, matching the stack labels and the two
            // colours.
            barEntries.add(new BarEntry(
                year,
                new float[] { Payments.StaticticsListTemp.get(i).getPrincipalAmount(),
                        Payments.StaticticsListTemp.get(i).getInterest() }));
            year += 1;
        }

        // With existing data the first set is reused; both notify calls are needed so the data and
        // the chart's axis ranges are recomputed.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = ((BarDataSet)chart.getData().getDataSetByIndex(0));
            barDataSet.setValues(barEntries);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        }
        else {
            BarDataSet set = new BarDataSet(barEntries, "");
            set.setDrawIcons(false);
            set.setColors(getColors());
            // Labels follow the order of the values in each stacked entry.
            set.setStackLabels(new String[]{"Principal Amount","Total Interest"});
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            data.setValueTextColor(Color.BLACK);
            chart.setData(data);
        }
        // Pads the x range by half a bar so the first and last bars are fully visible.
        chart.setFitBars(true);
        chart.invalidate();
    }
    private int[] getColors() {
        // One colour per stack segment: index 0 for principal and index 1 for interest.
        int stacksize = 2;
        int[] colors = new int[stacksize];
        colors[0] = getResources().getColor(R.color.colorPrimary);
        colors[1] = getResources().getColor(R.color.colorAccent);
        return colors;
    }
}
