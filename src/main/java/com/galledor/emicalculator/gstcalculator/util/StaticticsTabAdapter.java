/*
 * Backs a tab pager with fragments and titles added one pair at a time, so page i shows the i-th
 * fragment under the i-th title.
 */
package com.galledor.emicalculator.gstcalculator.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the Statistics screen, in the order they are added, each under its tab title.
 */
public class StaticticsTabAdapter extends FragmentPagerAdapter {
    /**
     * addFragment keeps this the same length as titleList, so a position valid in one list is
     * valid in the other.
     */
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private final ArrayList<String> titleList = new ArrayList<>();

    public StaticticsTabAdapter(FragmentManager fm) {
        // Only the page on screen is resumed; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Pairs should be added before the pager first reads getCount; later additions need
     * notifyDataSetChanged.
     */
    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
