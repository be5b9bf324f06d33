// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served): own code, the smallest charts that
// take the data the app sets and draw it plainly (bars, pie slices). Bars from zero up to each entry's value, at the
// entry's x, with the x axis labels under them and the values over them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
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
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + dp(16), bottom = getHeight() - getPaddingBottom() - dp(16);
        float slots = maxX - minX + 1f;
        float slotWidth = (right - left) / slots;
        float yScale = (bottom - top) / maxY;
        int setCount = data.getDataSetCount();
        float barWidth = slotWidth * 0.85f / setCount;
        for (int s = 0; s < setCount; s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float center = left + (entry.getX() - minX + 0.5f) * slotWidth;
                // Several data sets sit side by side within one slot here, where the library draws
                // them at the same x unless groupBars is called.
                float barLeft = center - slotWidth * 0.85f / 2f + s * barWidth;
                // A negative value gives no bar here, while the library draws it downward from
                // zero.
                float barTop = bottom - Math.max(0f, entry.getY()) * yScale;
                paint.setColor(set.getColor(i));
                canvas.drawRect(barLeft, barTop, barLeft + barWidth, bottom, paint);
                canvas.drawText(format(entry.getY()), barLeft + barWidth / 2f, barTop - dp(3), textPaint);
            }
        }
        for (int i = 0; i < Math.round(slots); i++) {
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(minX + i), left + (i + 0.5f) * slotWidth,
                    bottom + dp(12), textPaint);
        }
    }
}
