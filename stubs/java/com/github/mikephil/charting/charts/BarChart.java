// Stand-in for the chart library: keeps the data it is given and draws plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** A bar chart: one stacked bar per entry, each stacked value in its own colour. */
public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setFitBars(boolean enabled) {
    }

    /**
     * Unlike MPAndroidChart, which also draws axes and value labels, this stub draws only bars:
     * each entry gets an equal share of the width, less a tenth of that share on each side, and
     * the tallest stack fills the height.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        BarData data = getData();
        if (data == null) {
            return;
        }
        float max = 0f;
        int count = 0;
        for (IBarDataSet set : data.getDataSets()) {
            count = Math.max(count, set.getEntryCount());
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        if (max <= 0f || count == 0) {
            return;
        }
        float slot = getWidth() / (float) count;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float bottom = getHeight();
                float[] values = entry.getYVals();
                for (int k = 0; k < values.length; k++) {
                    float height = values[k] / max * getHeight();
                    paint.setColor(set.getColor(k));
                    canvas.drawRect(i * slot + slot * 0.1f, bottom - height,
                            (i + 1) * slot - slot * 0.1f, bottom, paint);
                    bottom -= height;
                }
            }
        }
    }
}
