// Stand-in for the chart library: keeps the data it is given and draws plainly.
package com.github.mikephil.charting.animation;

/** Easing curve for chart animations; animations here only redraw. */
public enum Easing {
    EaseInOutQuad
}
