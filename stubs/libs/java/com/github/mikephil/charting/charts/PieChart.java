// Stand-in of the MPAndroidChart library (3.0.x API), written for this project from its callers; not the library's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/** Draws the entries as slices sized by value, starting at the top, with the legend below. */
public class PieChart extends Chart<PieData> {
    private boolean drawSliceText = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether entry labels are written on the slices (under the values). */
    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, while MPAndroidChart writes its no-data text.
        if (mData == null || mData.getDataSetCount() == 0) return;
        PieDataSet set = mData.getDataSetByIndex(0);
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            labels.add(e.getLabel() != null ? e.getLabel() : "");
            colors.add(set.getColor(i));
            total += Math.abs(e.getY());
        }
        float legendHeight = drawLegend(canvas, labels, colors);
        if (total <= 0f) return;

        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - legendHeight;
        float cx = getPaddingLeft() + w / 2, cy = getPaddingTop() + h / 2;
        float r = Math.min(w, h) / 2 * (outside ? 0.72f : 0.92f);
        if (r <= 0f) return;
        // The pie is drawn full, with no centre hole, whereas MPAndroidChart's PieChart has a hole
        // by default.
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float angle = -90f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / total * 360f;
            if (sweep <= 0f) continue;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            // Gaps between slices are painted white over the slices, whereas MPAndroidChart leaves
            // them empty.
            if (set.getSliceSpace() > 0f && set.getEntryCount() > 1) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(set.getSliceSpace()));
                paint.setColor(Color.WHITE);
                canvas.drawArc(oval, angle, sweep, true, paint);
            }
            double mid = Math.toRadians(angle + sweep / 2);
            float tr = outside ? r * 1.18f : r * 0.65f;
            float tx = cx + (float) Math.cos(mid) * tr, ty = cy + (float) Math.sin(mid) * tr;
            useValuePaint();
            if (set.isDrawValuesEnabled() && valuesShown()) {
                canvas.drawText(formatValue(e.getY(), e, 0), tx, ty + paint.getTextSize() / 3f, paint);
                ty += paint.getTextSize() * 1.3f;
            }
            if (drawSliceText && e.getLabel() != null) canvas.drawText(e.getLabel(), tx, ty + paint.getTextSize() / 3f, paint);
            angle += sweep;
        }
    }
}
