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

import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
    }

    public T getData() {
        return data;
    }

    /** Sets the data and redraws. */
    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTextSize(dp(12));
        if (data == null || data.getEntryCount() == 0) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        // Only the data is drawn here, with no legend or description label, which the library
        // draws by default.
        drawData(canvas, data);
    }

    /** A value as text: whole numbers without decimals. */
    protected static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    protected abstract void drawData(Canvas canvas, T data);
}
