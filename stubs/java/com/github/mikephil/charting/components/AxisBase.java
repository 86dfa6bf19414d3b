// Stand-in for the chart library: keeps the data it is given and draws plainly.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Common axis settings; accepted and not drawn here. */
public class AxisBase {
    public void setValueFormatter(IAxisValueFormatter formatter) {
    }

    public void setGranularityEnabled(boolean enabled) {
    }
}
