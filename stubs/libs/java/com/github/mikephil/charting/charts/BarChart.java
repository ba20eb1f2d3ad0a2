// Stand-in of the MPAndroidChart library (3.0.x API), written for this project from its callers; not the library's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/** Draws one bar per entry; after groupBars the sets' bars stand side by side per entry index. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean grouped;
    private float groupFromX, groupSpace, barSpace;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    /**
     * Bar shadows are never drawn here, whereas MPAndroidChart paints a grey shadow behind each
     * bar when this is on.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    /** Values are always written just past the end of their bar. */
    public void setDrawValueAboveBar(boolean enabled) {
    }

    /** Whole bars are always shown. */
    public void setFitBars(boolean enabled) {
    }

    /** Puts entry i of every set into group i, groups starting at fromX; spaces in x units. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Entries keep their own x values, since group positions are worked out only while
        // drawing; MPAndroidChart's groupBars rewrites each entry's x and throws when there are
        // fewer than two sets.
        grouped = true;
        groupFromX = fromX;
        this.groupSpace = groupSpace;
        this.barSpace = barSpace;
        invalidate();
    }

    private float groupWidth() {
        return mData.getDataSetCount() * (mData.getBarWidth() + barSpace) + groupSpace;
    }

    private float centreX(int set, int index, Entry e) {
        if (!grouped) return e.getX();
        float bw = mData.getBarWidth();
        return groupFromX + index * groupWidth() + groupSpace / 2 + set * (bw + barSpace) + barSpace / 2 + bw / 2;
    }

    @Override
    protected float[] xBounds(float minX, float maxX) {
        if (grouped) {
            int groups = 1;
            for (int s = 0; s < mData.getDataSetCount(); s++) groups = Math.max(groups, mData.getSet(s).getEntryCount());
            return new float[]{groupFromX, groupFromX + groups * groupWidth()};
        }
        float half = mData.getBarWidth() / 2;
        return new float[]{minX - half, maxX + half};
    }

    @Override
    protected boolean labelEntryX() {
        return !grouped;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2;
        float base = yMin <= 0f && yMax >= 0f ? 0f : yMin;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            DataSet<?> set = mData.getSet(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float cx = centreX(s, i, e);
                float x1 = toScreenX(cx - half, base), y1 = toScreenY(cx - half, base);
                float x2 = toScreenX(cx + half, e.getY()), y2 = toScreenY(cx + half, e.getY());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2), paint);
                if (set.isDrawValuesEnabled() && valuesShown()) {
                    useValuePaint();
                    String text = formatValue(e.getY(), e, s);
                    if (horizontal) {
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(text, Math.max(x1, x2) + dp(3f), (y1 + y2) / 2 + paint.getTextSize() / 3f, paint);
                    } else {
                        canvas.drawText(text, (x1 + x2) / 2, Math.min(y1, y2) - dp(3f), paint);
                    }
                }
            }
        }
    }
}
