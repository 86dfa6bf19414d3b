/*
 * Formats chart axis values as plain whole numbers for MPAndroidChart. The "####" pattern drops
 * decimals and adds no grouping separators, so 1234.6 is shown as "1235".
 */
package com.galledor.emicalculator.gstcalculator.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyAxisValueFormatter extends ValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;
    public MyAxisValueFormatter() {
        mFormat = new DecimalFormat("####");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value);
    }
}
