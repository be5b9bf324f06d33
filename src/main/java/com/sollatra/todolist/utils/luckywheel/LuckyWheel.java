/*
 * Lucky-wheel widget that inflates its layout into itself and spins the inner wheel view when the
 * user swipes left or down across it. onTouch compares press and release points, and a qualifying
 * swipe calls startSpin, which sets the spinning flag so later touches are ignored.
 */
package com.sollatra.todolist.utils.luckywheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.sollatra.todolist.R;

import wheel.OnRotationListener;
import ui.wheel.WheelStopListener;
import wheel.WheelListener;

@SuppressLint("ClickableViewAccessibility")
public class LuckyWheel extends FrameLayout implements View.OnTouchListener, OnRotationListener {
    public WheelView wheelView;
    public int target = 0;
    public boolean spinning = false;
    /**
     * Starts false, so swipes do nothing until setTouchEnable(true), though presses are still
     * recorded.
     */
    public boolean touchEnabled = false;
    public float downX, upX;
    public float downY;
    public float deltaX, deltaY;
    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.lucky_wheel_layout, this);

        setOnTouchListener(this);
        wheelView = findViewById(R.id.wv_main_wheel);
        wheelView.setOnRotationListener(this);
    }
    public void setLuckyWheelReachTheTarget(WheelListener luckyWheelReachTheTarget) {
        this.wheelView.setWheelListener(luckyWheelReachTheTarget);
    }
    public void setTarget(int target) {
        // Negative targets are clamped, so setTarget(-3) stores 0.
        this.target = target < 0 ? 0 : target;
    }
    public void setTouchEnable(boolean touchEnable) {
        this.touchEnabled = touchEnable;
    }
    public final void startSpin(int target) {
        this.spinning = true;
        // Zero duration snaps the rotation to 0; the animator starts itself on the next frame, and
        // WheelStopListener receives the wheel and the target.
        this.wheelView.animate().setDuration(0).rotation(0).setListener(new WheelStopListener(wheelView, target));
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        if (this.target < 0 || this.spinning) {
            // Returning false leaves the event unconsumed while a spin is under way.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!touchEnabled) break;
                upX = event.getX();
                float upY = event.getY();
                deltaX = upX - downX;
                deltaY = upY - downY;
                // The larger axis decides, and a tie goes to the vertical branch. Press at
                // (300,200), release at (150,230): deltaX -150, deltaY 30, a leftward swipe past
                // the 100-pixel threshold, so the wheel spins.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    // left or right
                    if (deltaX < 0 && Math.abs(deltaX) > 100) {
                        startSpin(target);
                    }
                } else {
                    // up or down
                    if (deltaY > 0 && Math.abs(deltaY) > 100) {
                        startSpin(target);

                    }
                }
                break;
        }
        // Consuming ACTION_DOWN is what makes Android deliver the later ACTION_UP to this
        // listener.
        return true;
    }
}
