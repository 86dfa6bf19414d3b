// Stand-in for the chart library: keeps the data it is given and draws plainly.
package com.github.mikephil.charting.formatter;

/** Base class for value formatters; subclasses supply getFormattedValue. */
public abstract class ValueFormatter implements IAxisValueFormatter {
}
