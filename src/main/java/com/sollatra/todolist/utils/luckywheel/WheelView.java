/*
 * Draws a pie of coloured sectors, one per entry of wheelItems, with each entry's text laid along
 * its sector. Callers fill wheelItems and the two listeners directly or through the setters, and
 * onDraw reads the list on every pass, so a change shows at the next redraw.
 */
package com.sollatra.todolist.utils.luckywheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import luckywheel.WheelItem;
import wheel.OnRotationListener;
import wheel.WheelListener;

/**
 * The wheel: item i fills the sector from i * 360 / n degrees clockwise from three o'clock, so a
 * rotation of 270 - 360 / n * k + 360 / n / 2 (WheelStopListener) brings item k - 1 under the
 * arrow at the top.
 */
public class WheelView extends View {
    public List<WheelItem> wheelItems = new ArrayList<>();
    public WheelListener reachTargetListener;
    public OnRotationListener spinListener;

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public void setOnRotationListener(OnRotationListener listener) {
        this.spinListener = listener;
    }

    public void setWheelListener(WheelListener listener) {
        this.reachTargetListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = wheelItems.size();
        // An empty list draws nothing, which also keeps 360f / count below from becoming an
        // infinite sweep.
        if (count == 0) return;
        // The wheel is the largest circle centred in the view; a 400 by 300 view gives radius 150
        // around (200, 150).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // With 8 items each sector sweeps 45 degrees, so item 2 covers 90 to 135, measured
        // clockwise from three o'clock.
        float sweep = 360f / count;
        // Text size scales with the wheel: a radius of 180 gives 20-pixel text.
        textPaint.setTextSize(radius / 9f);
        for (int i = 0; i < count; i++) {
            WheelItem item = wheelItems.get(i);
            sectorPaint.setColor(item.backgroundColor);
            // useCenter true closes each arc to the centre, giving a filled wedge rather than a
            // rim band.
            canvas.drawArc(bounds, i * sweep, sweep, true, sectorPaint);
            if (item.text != null) {
                // The text runs along the middle of its sector, ending near the rim.
                canvas.save();
                // Rotating the canvas by the sector's middle angle lets the text be drawn along
                // the plain horizontal axis.
                canvas.rotate(i * sweep + sweep / 2, cx, cy);
                textPaint.setColor(item.textColor);
                // With right alignment x marks where the text ends, at 90% of the radius; adding a
                // third of the text size to y lowers the baseline so the glyphs sit about centred
                // on the sector's middle line.
                canvas.drawText(item.text, cx + radius * 0.9f, cy + textPaint.getTextSize() / 3, textPaint);
                // Undoes the rotation so the next sector's arc is drawn in unrotated coordinates.
                canvas.restore();
            }
        }
    }
}
