// Stand-in of the MPAndroidChart library (3.0.x API), written for this project from its callers; not the library's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Charts with axes: works out the value ranges, draws the axes, grid and labels, and maps data
 * coordinates onto the plot area. With "horizontal" the x axis runs upwards on the left.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final DecimalFormat axisFormat = new DecimalFormat("#,##0.#");
    protected boolean horizontal;
    protected final RectF plot = new RectF();
    protected float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** The x range shown for entries spanning [minX, maxX]. */
    protected float[] xBounds(float minX, float maxX) {
        return new float[]{minX, maxX};
    }

    /** Whether the first set's x values are written along the x axis. */
    protected boolean labelEntryX() {
        return true;
    }

    protected abstract void drawData(Canvas canvas);

    protected float toScreenX(float x, float y) {
        float f = horizontal ? (y - yMin) / (yMax - yMin) : (x - xMin) / (xMax - xMin);
        return plot.left + f * plot.width();
    }

    protected float toScreenY(float x, float y) {
        float f = horizontal ? (x - xMin) / (xMax - xMin) : (y - yMin) / (yMax - yMin);
        return plot.bottom - f * plot.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, while MPAndroidChart writes its no-data text in the view.
        if (mData == null || mData.getEntryCount() == 0) return;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            DataSet<?> set = mData.getSet(s);
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float legendHeight = drawLegend(canvas, labels, colors);

        float[] xb = xBounds(minX, maxX);
        xMin = Float.isNaN(xAxis.getAxisMinimum()) ? xb[0] : xAxis.getAxisMinimum();
        xMax = xb[1] > xMin ? xb[1] : xMin + 1f;
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? Math.min(0f, minY) : axisLeft.getAxisMinimum();
        yMax = Math.max(maxY, yMin);
        yMax += (yMax - yMin) * axisLeft.getSpaceTop() / 100f;
        if (yMax <= yMin) yMax = yMin + 1f;

        paint.setTextSize(dp(10f));
        String[] ticks = new String[5];
        float labelWidth = 0f;
        for (int i = 0; i < 5; i++) {
            // The value axis always gets five evenly spaced ticks at exact quarters of the range,
            // whereas MPAndroidChart picks rounded label steps.
            ticks[i] = axisFormat.format(yMin + i * (yMax - yMin) / 4f);
            labelWidth = Math.max(labelWidth, paint.measureText(ticks[i]));
        }
        DataSet<?> first = mData.getSet(0);
        boolean xLabels = labelEntryX() && xAxis.isEnabled();
        if (xLabels && horizontal) {
            labelWidth = 0f;
            for (int i = 0; i < first.getEntryCount(); i++)
                labelWidth = Math.max(labelWidth, paint.measureText(axisFormat.format(first.getEntryForIndex(i).getX())));
        }
        float gap = dp(8f);
        float line = paint.getTextSize() * 1.6f;
        float left = getPaddingLeft() + (horizontal || axisLeft.isEnabled() ? labelWidth + gap : gap);
        float right = getWidth() - getPaddingRight() - (!horizontal && axisRight.isEnabled() ? labelWidth + gap : gap * 2);
        plot.set(left, getPaddingTop() + line, right, getHeight() - getPaddingBottom() - legendHeight - line);
        if (plot.width() <= 0 || plot.height() <= 0) return;

        // Value axis: grid lines and tick labels.
        paint.setStrokeWidth(dp(0.5f));
        for (int i = 0; i < 5; i++) {
            float v = yMin + i * (yMax - yMin) / 4f;
            float sx = toScreenX(xMin, v), sy = toScreenY(xMin, v);
            // Only the left axis gets grid lines, and the x axis never does, though MPAndroidChart
            // draws grid lines for every enabled axis by default.
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(0xFFDDDDDD);
                if (horizontal) canvas.drawLine(sx, plot.top, sx, plot.bottom, paint);
                else canvas.drawLine(plot.left, sy, plot.right, sy, paint);
            }
            paint.setColor(0xFF666666);
            if (horizontal) {
                paint.setTextAlign(Paint.Align.CENTER);
                if (axisLeft.isEnabled()) canvas.drawText(ticks[i], sx, plot.top - dp(4f), paint);
                if (axisRight.isEnabled()) canvas.drawText(ticks[i], sx, plot.bottom + paint.getTextSize() + dp(2f), paint);
            } else {
                float ty = sy + paint.getTextSize() / 3f;
                paint.setTextAlign(Paint.Align.RIGHT);
                if (axisLeft.isEnabled()) canvas.drawText(ticks[i], plot.left - dp(4f), ty, paint);
                paint.setTextAlign(Paint.Align.LEFT);
                if (axisRight.isEnabled()) canvas.drawText(ticks[i], plot.right + dp(4f), ty, paint);
            }
        }

        // Axis lines.
        paint.setColor(0xFF888888);
        paint.setStrokeWidth(dp(1f));
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            if (horizontal) canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
            else canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            if (horizontal) canvas.drawLine(plot.left, plot.top, plot.right, plot.top, paint);
            else canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            if (horizontal) canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
            else canvas.drawLine(plot.right, plot.top, plot.right, plot.bottom, paint);
        }

        // x labels: the first set's x values, skipping any that would overlap the previous one.
        if (xLabels) {
            paint.setColor(0xFF666666);
            paint.setTextAlign(horizontal ? Paint.Align.RIGHT : Paint.Align.CENTER);
            float last = Float.NaN;
            for (int i = 0; i < first.getEntryCount(); i++) {
                float x = first.getEntryForIndex(i).getX();
                String t = axisFormat.format(x);
                if (horizontal) {
                    float sy = toScreenY(x, yMin);
                    if (!Float.isNaN(last) && Math.abs(last - sy) < paint.getTextSize()) continue;
                    canvas.drawText(t, plot.left - dp(4f), sy + paint.getTextSize() / 3f, paint);
                    last = sy;
                } else {
                    float sx = toScreenX(x, yMin);
                    float half = paint.measureText(t) / 2f;
                    if (!Float.isNaN(last) && sx - half < last) continue;
                    // X labels always go under the plot, whereas MPAndroidChart's XAxis sits at
                    // the top unless its position is set.
                    canvas.drawText(t, sx, plot.bottom + paint.getTextSize() + dp(2f), paint);
                    last = sx + half + dp(2f);
                }
            }
        }
        drawData(canvas);
    }
}
