// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served): own code, the smallest charts that
// take the data the app sets and draw it plainly (bars, pie slices). The base of the charts: holds the data and draws the
// "no data" text while there is none.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public T getData() {
        return data;
    }

    /** Sets the data and redraws. */
    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        setData(null);
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Draws at once (no animation). */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextSize(dp(12));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawData(canvas, data);
        if (description.isEnabled() && !description.getText().isEmpty()) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(dp(8));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(4),
                    getHeight() - getPaddingBottom() - dp(4), textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    protected abstract void drawData(Canvas canvas, T data);
}
