// Stand-in of the MPAndroidChart library (3.0.x API), written for this project from its callers; not the library's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Base of the charts: holds the data and the legend, and draws a still picture (no gestures, no
 * animation, no highlighting).
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final DecimalFormat defaultFormat = new DecimalFormat("#,##0.##");
    private int maxVisibleValueCount = 100;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Values are written on the chart only while there are at most this many entries. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /**
     * This setter and the gesture setters below it store nothing, so the view never reacts to
     * touch, unlike MPAndroidChart, where they turn dragging and zooming on or off.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * Both animate methods only redraw in the final state, whereas MPAndroidChart animates the
     * values in over the given time.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /**
     * Only redraws and marks no entry, whereas MPAndroidChart highlights the entries it is given.
     */
    public void highlightValues(Object[] highlights) {
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected boolean valuesShown() {
        return mData.getEntryCount() <= maxVisibleValueCount;
    }

    protected String formatValue(float value, Entry entry, int dataSetIndex) {
        IValueFormatter f = mData.getValueFormatter();
        return f != null ? f.getFormattedValue(value, entry, dataSetIndex, viewPortHandler) : defaultFormat.format(value);
    }

    protected void useValuePaint() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mData.getValueTextColor());
        paint.setTextSize(dp(mData.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Draws the legend (a colour square and a label per item, wrapping into rows) at the bottom of
     * the view and returns the height it takes. With canvas null it only measures.
     */
    protected float drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        if (!legend.isEnabled() || labels.isEmpty()) return 0f;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(11f));
        paint.setTextAlign(Paint.Align.LEFT);
        float form = dp(legend.getFormSize());
        float space = dp(legend.getXEntrySpace());
        float lineHeight = paint.getTextSize() * 1.6f;
        float left = getPaddingLeft() + dp(4f);
        float right = getWidth() - getPaddingRight();
        int rows = 1;
        float x = left;
        for (String label : labels) {
            float w = form + space / 2 + paint.measureText(label) + space * 2;
            if (x > left && x + w > right) {
                rows++;
                x = left;
            }
            x += w;
        }
        float height = rows * lineHeight;
        if (canvas == null) return height;
        float y = getHeight() - getPaddingBottom() - height;
        x = left;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i);
            float w = form + space / 2 + paint.measureText(label) + space * 2;
            if (x > left && x + w > right) {
                y += lineHeight;
                x = left;
            }
            float mid = y + lineHeight / 2;
            paint.setColor(colors.get(i));
            canvas.drawRect(x, mid - form / 2, x + form, mid + form / 2, paint);
            paint.setColor(0xFF444444);
            canvas.drawText(label, x + form + space / 2, mid + paint.getTextSize() / 3, paint);
            x += w;
        }
        return height;
    }
}
