// Stand-in of the MPAndroidChart library (3.0.x API), written for this project from its callers; not the library's code.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption { EaseInOutQuart }
}
