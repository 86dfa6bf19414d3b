package com.galledor.emicalculator.gstcalculator.Banking;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galledor.emicalculator.gstcalculator.Fragment.DateFragment;
import com.galledor.emicalculator.gstcalculator.Fragment.Yearlyfragment;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;
import com.google.android.material.tabs.TabLayout;

/**
 * Simple or compound interest, with the time entered in years (first tab) or taken from two dates
 * (second tab). The fragments do the sums; this screen only switches between them.
 */
public class Simple_Compound extends AppCompatActivity {

    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_compound);
        TopOnAdsHelper.LOADBANNERAD(this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_simple_compound);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tabLayout = findViewById(R.id.tabs);
        // The first tab is selected when the layout's tabs are added, before this listener, so its
        // fragment is put in place here.
        showFragment(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Position 0 is time in years, 1 is between two dates. A new fragment replaces the one shown.
     */
    private void showFragment(int position) {
        Fragment fragment = position == 0 ? new Yearlyfragment() : new DateFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.simpleFrameLayout, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
