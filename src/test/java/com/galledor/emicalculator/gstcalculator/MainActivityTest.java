package com.galledor.emicalculator.gstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ExpandableListView;

import com.galledor.emicalculator.gstcalculator.Loan.Moratorium_Calculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsToDashboardAndDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.emi_calculator));
        ExpandableListView menu = activity.findViewById(R.id.ev_menu);
        assertEquals(5, menu.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void tileStartsItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.moratorium_calculator).performClick();
        assertEquals(Moratorium_Calculator.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
