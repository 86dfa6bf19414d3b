package com.galledor.emicalculator.gstcalculator.EMICalculators;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galledor.emicalculator.gstcalculator.Modal.EMIStatsModel;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

import java.util.ArrayList;

/**
 * Month-by-month repayment schedule of the loan a calculator sends: for each month the interest
 * on the balance, the principal part of the EMI and the balance left.
 */
public class DetailsActivity extends AppCompatActivity {
    ListView detailListView;
    double loanAmount, interestRate, monthlyEmi;
    int period;
    ArrayList<EMIStatsModel> listMonthlyStats = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        TopOnAdsHelper.LOADBANNERAD(DetailsActivity.this, findViewById(R.id.banner_ad),
                TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_details);

        ImageView arrow_back = findViewById(R.id.img_back);
        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        loanAmount = intent.getDoubleExtra("val_loan_amount", 0);
        interestRate = intent.getDoubleExtra("val_interest", 0);
        period = intent.getIntExtra("val_period", 0);
        monthlyEmi = intent.getDoubleExtra("val_monthly_emi", 0);

        getSchedule();
        detailListView = findViewById(R.id.detailListView);
        detailListView.setAdapter(new ScheduleAdapter());
    }

    /**
     * The EMI comes rounded to two decimals, so the month whose principal part would pass the
     * balance, or the last month of the tenure, pays exactly the balance left. The list ends when
     * the balance is paid, so it can be shorter than the tenure.
     */
    private void getSchedule() {
        double monthlyRate = interestRate / 12 / 100;
        double balance = loanAmount;
        for (int month = 1; month <= period && balance > 0; month++) {
            double interest = balance * monthlyRate;
            double principal = monthlyEmi - interest;
            if (principal > balance || month == period) {
                principal = balance;
            }
            balance -= principal;
            listMonthlyStats.add(new EMIStatsModel(String.valueOf(month), interest, principal, balance));
        }
    }

    /**
     * One row a month, in alternating background colours.
     */
    private class ScheduleAdapter extends ArrayAdapter<EMIStatsModel> {
        ScheduleAdapter() {
            super(DetailsActivity.this, R.layout.detail_lv_row, listMonthlyStats);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.detail_lv_row, parent, false);
            }
            EMIStatsModel row = getItem(position);
            ((TextView) convertView.findViewById(R.id.tvMonths_lv)).setText(row.month_or_year);
            ((TextView) convertView.findViewById(R.id.tvPrincipal_lv)).setText(Global.doubleToString(row.principalPerMonthAmount));
            ((TextView) convertView.findViewById(R.id.tvInterest_lv)).setText(Global.doubleToString(row.interestPerMonthAmount));
            ((TextView) convertView.findViewById(R.id.tvBalance_lv)).setText(Global.doubleToString(row.balancePrincipalAmount));
            convertView.setBackgroundColor(getResources().getColor(position % 2 == 0 ? R.color.lv_bg_color_one : R.color.lv_bg_color_two));
            return convertView;
        }
    }
}
