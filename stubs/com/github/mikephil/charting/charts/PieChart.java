// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served): own code, the smallest charts that
// take the data the app sets and draw it plainly (bars, pie slices). Slices sized by each entry's value, clockwise from
// the top, with an optional hole in the middle and the values on the slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas, PieData data) {
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (PieEntry entry : set.getValues()) total += Math.max(0f, entry.getValue());
        if (total <= 0f) return;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        float cx = getPaddingLeft() + width / 2f, cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float start = -90f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.max(0f, set.getEntryForIndex(i).getValue()) / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        float holeRadius = drawHole ? radius * 0.5f : 0f;
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeRadius, paint);
        }
        if (set.isDrawValuesEnabled()) {
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextSize(dp(Math.min(set.getValueTextSize(), 12f)));
            float labelRadius = (radius + holeRadius) / 2f;
            start = -90f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float value = Math.max(0f, set.getEntryForIndex(i).getValue());
                float middle = (float) Math.toRadians(start + value / total * 180f);
                start += value / total * 360f;
                if (value == 0f) continue;
                String text = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
                canvas.drawText(text, cx + labelRadius * (float) Math.cos(middle),
                        cy + labelRadius * (float) Math.sin(middle), textPaint);
            }
        }
    }
}
