/*
 * Lists the stored loan profiles from DatabaseLoanProfile in a RecyclerView through
 * LoanProfileAdapter, and shows the linAdd layout when there are none. The floating button opens
 * Create_Loanprofile to add a profile. Result reloads the rows and attaches a fresh adapter;
 * onActivityResult calls it again for request code 101 with RESULT_OK, which is also when the
 * empty layout is checked again.
 */
package com.galledor.emicalculator.gstcalculator.Loanprofile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galledor.emicalculator.gstcalculator.DBHandler.DatabaseLoanProfile;
import com.galledor.emicalculator.gstcalculator.Modal.LoanProfile;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;
import com.galledor.emicalculator.gstcalculator.util.LoanProfileAdapter;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class View_loanprofile extends AppCompatActivity {
    /**
     * Points at this activity and serves as the context for the database helper.
     */
    private AppCompatActivity activity = View_loanprofile.this;
    private ArrayList<LoanProfile> LoanProfileList;
    Context context;
    private DatabaseLoanProfile databaseHelper;
    LoanProfileAdapter LoanAdapter;
    FloatingActionButton floating;
    LinearLayout linearLayout;
    boolean isCalculated = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_loanprofile);

        FrameLayout adView_banner = findViewById(R.id.banner_ad);
        TopOnAdsHelper.LOADBANNERAD(View_loanprofile.this,adView_banner,TopOnAdsHelper.bannerId,TopOnAdsHelper.scenario_banner_loan_profile);
        context = this;

        linearLayout = findViewById(R.id.linAdd);
        floating =findViewById(R.id.floating);
        floating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Started without the "Edit" extra, so Create_Loanprofile opens in create mode; after
             // an insert it starts a new View_loanprofile instead of returning a result here.
             startActivity(new Intent(context,Create_Loanprofile.class));
            }
        });
        databaseHelper = new DatabaseLoanProfile(activity);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Result();
        // Result has just filled LoanProfileList, so an empty query shows the add layout.
        if (LoanProfileList.size()==0){
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The new list and the clear are replaced at once by the query result, so getLoanDetails must
     * return a non-null list for the size checks that follow. Each call builds a new adapter over
     * the fresh rows.
     */
    public void Result() {
        LoanProfileList = new ArrayList<>();
        LoanProfileList.clear();
        LoanProfileList = databaseHelper.getLoanDetails();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        LoanAdapter = new LoanProfileAdapter(View_loanprofile.this,LoanProfileList);
        recyclerView.setAdapter(LoanAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Reacts only to request code 101: RESULT_OK reloads the list and checks the empty state
     * again, and RESULT_CANCELED only prints a message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("OnClick", "onActivityResult: "+requestCode+ "-1");

        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    Result();
                    if (LoanProfileList.size()==0){
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    System.out.println("RESULT CANCELLED");
                }
                break;
        }
    }
}
