// Stand-in of the MPAndroidChart library (3.0.x API), written for this project from its callers; not the library's code.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Colour lists for data sets (this project's own picks). */
public class ColorTemplate {
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(38, 166, 154), Color.rgb(255, 167, 38), Color.rgb(66, 165, 245), Color.rgb(239, 83, 80)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(126, 87, 194), Color.rgb(102, 187, 106), Color.rgb(255, 202, 40),
            Color.rgb(41, 182, 246), Color.rgb(236, 64, 122)};

    /** The framework's holo blue light (#33B5E5). */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
