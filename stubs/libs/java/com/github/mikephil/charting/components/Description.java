// Stand-in of the MPAndroidChart library (3.0.x API), written for this project from its callers; not the library's code.
package com.github.mikephil.charting.components;

/** The chart's description text; the stand-in only knows whether it is on (no text is drawn). */
public class Description extends ComponentBase {
}
