/*
 * Shows the repayment statistics for one loan in three swipeable tabs: Summary, Payments and
 * Graph. onCreate reads the "Loan" parcelable, builds the schedule with Utills.CalStatistics and
 * stores it in the static StaticticsList. It then wires the ViewPager and the TabLayout together.
 * The tab fragments get no arguments from this class.
 */
package com.galledor.emicalculator.gstcalculator.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galledor.emicalculator.gstcalculator.DBHandler.DatabaseLoanProfile;
import com.galledor.emicalculator.gstcalculator.Fragment.Graph;
import com.galledor.emicalculator.gstcalculator.Fragment.Payments;
import com.galledor.emicalculator.gstcalculator.Fragment.Summary;
import com.galledor.emicalculator.gstcalculator.Modal.LoanProfile;
import com.galledor.emicalculator.gstcalculator.Modal.StaticticsModel;
import com.galledor.emicalculator.gstcalculator.Modal.Utills;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

import java.util.ArrayList;

public class Statistics extends AppCompatActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Static and public, so it is reachable from anywhere without an instance. Each onCreate
     * replaces it with the schedule of the loan just opened, so it always holds the most recently
     * opened loan.
     */
    public static ArrayList<StaticticsModel> StaticticsList = new ArrayList<>();
    public StaticticsModel staticticsModel;
    public LoanProfile loan;
    Context context;
    DatabaseLoanProfile LoanData;
    int position;
    LoanProfileAdapter LoanAdapter;
    private ArrayList<LoanProfile> LoanProfileList;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_loan_profiles);
        TopOnAdsHelper.LOADBANNERAD(this,findViewById(R.id.banner_ad),TopOnAdsHelper.bannerId,TopOnAdsHelper.scenario_banner_statistic);
        context=this;
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LoanData = new DatabaseLoanProfile(this);
        loan = getIntent().getParcelableExtra("Loan");

        // The schedule is built from the principal, the rate and the tenure, and from the start
        // date parsed by Utills.CALDATE. A missing "Loan" extra stops onCreate here.
        StaticticsList = Utills.CalStatistics(loan.getPrincipalAmount()                  , loan.getInterest()                  , loan.getLoanTenure(), Utills.CALDATE(loan.getDate()));

        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = findViewById(R.id.pager);
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);

    }

    /**
     * The tab order follows the order in which fragments are added, so the positions are Summary
     * 0, Payments 1 and Graph 2.
     */
    private void setupViewPager(ViewPager viewPager) {
        StaticticsTabAdapter adapter = new StaticticsTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new Summary(), "Summary");
        adapter.addFragment(new Payments(), "Payments");
        adapter.addFragment(new Graph(), "Graph");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
