// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served): own code, the smallest charts that
// take the data the app sets and draw it plainly (bars, pie slices). Bars from zero up to each entry's value, at the
// entry's x, with the x axis labels under them and the values over them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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

    @Override
    protected void drawData(Canvas canvas, BarData data) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getValues()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (maxY <= 0f) maxY = 1f;
        float labelHeight = xAxis.isEnabled() ? dp(16) : 0f;
        float valueHeight = dp(14);
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + valueHeight, bottom = getHeight() - getPaddingBottom() - labelHeight;
        float slots = maxX - minX + 1f;
        float slotWidth = (right - left) / slots;
        float yScale = (bottom - top) / maxY;

        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(Color.LTGRAY);
            paint.setStrokeWidth(dp(0.5f));
            for (int i = 0; i <= 4; i++) {
                float y = bottom - (bottom - top) * i / 4f;
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        int setCount = data.getDataSetCount();
        float barWidth = slotWidth * data.getBarWidth() / setCount;
        for (int s = 0; s < setCount; s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float center = left + (entry.getX() - minX + 0.5f) * slotWidth;
                float barLeft = center - slotWidth * data.getBarWidth() / 2f + s * barWidth;
                float barTop = bottom - Math.max(0f, entry.getY()) * yScale;
                paint.setColor(set.getColor(i));
                canvas.drawRect(barLeft, barTop, barLeft + barWidth, bottom, paint);
                if (set.isDrawValuesEnabled()) {
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextSize(dp(Math.min(set.getValueTextSize(), 12f)));
                    canvas.drawText(format(null, entry.getY()), barLeft + barWidth / 2f, barTop - dp(3), textPaint);
                }
            }
        }
        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextSize(dp(10));
            for (int i = 0; i < Math.round(slots); i++) {
                float x = minX + i;
                canvas.drawText(format(xAxis.getValueFormatter(), x), left + (i + 0.5f) * slotWidth,
                        bottom + labelHeight - dp(4), textPaint);
            }
        }
    }

    private static String format(ValueFormatter formatter, float value) {
        if (formatter != null) return formatter.getFormattedValue(value);
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
