/*
 * Lists the month-by-month payment rows of one year of a loan schedule. It is opened by tapping a
 * yearly row in PaymentsAdapter, which supplies the schedule start date, end time and chosen year
 * as extras. The rows come from Utills.getbymonth and are shown through PaymentsAdapter in month
 * mode.
 */
package com.galledor.emicalculator.gstcalculator.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galledor.emicalculator.gstcalculator.Modal.StaticticsModel;
import com.galledor.emicalculator.gstcalculator.Modal.Utills;
import com.galledor.emicalculator.gstcalculator.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PaymentByMonthActivity extends AppCompatActivity {
    Context context;
    Toolbar toolbar1;
    StaticticsModel staticticsModel;
    PaymentsAdapter paymentsAdapter;
    List<StaticticsModel> StaticticsModelListP;

    private ArrayList<StaticticsModel> StaticticsListTemp = new ArrayList<>();
    String start_date;
    long end_date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        context = this;
        toolbar1 = findViewById(R.id.toolbar);
        toolbar1.setNavigationIcon(R.drawable.ic_action_left);
        toolbar1.setTitle("Paymnents");
        setSupportActionBar(toolbar1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView recyclerViewP = findViewById(R.id.recyclerView1);
        recyclerViewP.setLayoutManager(new LinearLayoutManager(context));

        start_date = getIntent().getStringExtra("start_date");
        // The end time defaults to 0 and the year to -1 when the extras are missing. Both defaults
        // pass straight into Utills.getbymonth.
        end_date = getIntent().getLongExtra("end_date", 0);
        int current_year = getIntent().getIntExtra("current_year", -1);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(end_date);
        // The start date string is parsed by Utills.CALDATE and the end millis are converted to a
        // Date through a Calendar, then both bound the rows of current_year.
        StaticticsListTemp = Utills.getbymonth(Utills.CALDATE(start_date), endCalendar.getTime(), current_year);
        // isYear is false, so month rows get no click listener and there is no further drill-down.
        recyclerViewP.setAdapter(new PaymentsAdapter(this, StaticticsListTemp, start_date, end_date, false));

    }
}
