// Stand-in for the chart library: keeps the data it is given and draws plainly.
package com.github.mikephil.charting.data;

/** One stacked bar at x; its y is the sum of the stacked values. */
public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
        this.yVals = yVals;
    }

    public float[] getYVals() {
        return yVals;
    }

    private static float sum(float[] values) {
        float total = 0f;
        for (float v : values) {
            total += v;
        }
        return total;
    }
}
