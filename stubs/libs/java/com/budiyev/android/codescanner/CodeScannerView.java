// Stand-in of the Code Scanner library (com.budiyev.android.codescanner), written for this project from its callers; not the library's code.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The scanner's preview area. The app only lays it out (no code drives a scanner on it), and the
 * camera is a device, so this stand-in is a plain dark frame.
 */
public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
