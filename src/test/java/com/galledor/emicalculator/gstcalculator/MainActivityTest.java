/*
 * Robolectric tests that start MainActivity and check its dashboard and its drawer, an
 * ExpandableListView whose adapter supplies the group and child rows. They check the five drawer
 * group titles, that a dashboard tile and a drawer child each start the expected activity, and
 * that the three Communicate entries send share, store and privacy-page intents. tapDrawer clicks
 * the row the adapter builds, then takes the started intent from the activity's shadow.
 */
package com.galledor.emicalculator.gstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.galledor.emicalculator.gstcalculator.Banking.FD_Calculator;
import com.galledor.emicalculator.gstcalculator.Loan.Moratorium_Calculator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ExpandableListView menu;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the layout and the
        // drawer adapter exist before any test reads them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu = activity.findViewById(R.id.ev_menu);
    }

    /** Taps a drawer entry the way a user does, on the row the adapter shows. */
    private Intent tapDrawer(int group, int child) {
        // A null convertView makes the adapter build a new row, and only a click listener on that
        // row reacts; an onChildClick handler on the list would not run here.
        menu.getExpandableListAdapter().getChildView(group, child, false, null, menu).performClick();
        // getNextStartedActivity removes the intent it returns, so taps made one after another
        // each read their own intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsToDashboardAndDrawerGroups() {
        assertNotNull(activity.findViewById(R.id.emi_calculator));
        assertNotNull(activity.findViewById(R.id.vat_calculaor));
        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        // The tests below depend on this order: group 3 opens the banking screens and group 4
        // holds the Communicate entries.
        String[] groups = {"GST & VAT", "Stock Calculators", "Mutual Funds & SIP", "Banking Calculation", "Communicate"};
        assertEquals(groups.length, adapter.getGroupCount());
        for (int i = 0; i < groups.length; i++) {
            TextView title = adapter.getGroupView(i, false, null, menu).findViewById(R.id.tv_name);
            assertEquals(groups[i], title.getText().toString());
        }
    }

    @Test
    public void tileAndDrawerEntryStartTheirScreens() {
        activity.findViewById(R.id.moratorium_calculator).performClick();
        assertEquals(Moratorium_Calculator.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(FD_Calculator.class.getName(), tapDrawer(3, 1).getComponent().getClassName());
    }

    @Test
    public void communicateEntriesSendTheirIntents() {
        Intent share = tapDrawer(4, 0);
        // Share wraps its ACTION_SEND in a chooser, so the inner intent is read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.galledor.emicalculator.gstcalculator"));

        Intent rate = tapDrawer(4, 1);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.galledor.emicalculator.gstcalculator", rate.getDataString());

        Intent privacy = tapDrawer(4, 2);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.privacy_url), privacy.getDataString());
    }
}
