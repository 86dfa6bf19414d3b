// Stand-in for the chart library: keeps the data it is given and draws plainly.
package com.github.mikephil.charting.components;

/** The chart's description text; not drawn here. */
public class Description {
    public void setEnabled(boolean enabled) {
    }
}
