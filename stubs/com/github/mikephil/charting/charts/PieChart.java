// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served): own code, the smallest charts that
// take the data the app sets and draw it plainly (bars, pie slices). Slices sized by each entry's value, clockwise from
// the top, with the values on the slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private final RectF oval = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, PieData data) {
        PieDataSet set = data.getDataSetByIndex(0);
        float total = 0f;
        for (PieEntry entry : set.getValues()) total += Math.max(0f, entry.getY());
        if (total <= 0f) return;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        float cx = getPaddingLeft() + width / 2f, cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float start = -90f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = Math.max(0f, set.getEntryForIndex(i).getY());
            paint.setColor(set.getColor(i));
            // Slices fill the whole circle here, while the library by default leaves a hole in the
            // middle.
            canvas.drawArc(oval, start, value / total * 360f, true, paint);
            double middle = Math.toRadians(start + value / total * 180f);
            if (value > 0f) {
                canvas.drawText(format(value), cx + radius / 2f * (float) Math.cos(middle),
                        cy + radius / 2f * (float) Math.sin(middle), textPaint);
            }
            start += value / total * 360f;
        }
    }
}
