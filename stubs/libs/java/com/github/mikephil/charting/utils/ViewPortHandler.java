// Stand-in of the MPAndroidChart library (3.0.x API), written for this project from its callers; not the library's code.
package com.github.mikephil.charting.utils;

/** Handed to value formatters; the stand-in charts keep no view port state. */
public class ViewPortHandler {
}
