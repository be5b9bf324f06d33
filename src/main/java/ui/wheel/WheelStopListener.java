/*
 * Once the first wheel animation ends, starts a 9-second decelerating spin that stops the wheel on
 * the sector at sectorIndex, then hands the spin's events to WheelAnimatorListener.
 */
package ui.wheel;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import com.sollatra.todolist.utils.luckywheel.WheelView;

public final class WheelStopListener implements Animator.AnimatorListener {
    public final WheelView wheelView;
    public final int sectorIndex;

    public WheelStopListener(WheelView wheelView, int sectorIndex) {
        this.wheelView = wheelView;
        this.sectorIndex = sectorIndex;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        WheelView wheelView = this.wheelView;
        // angle of the chosen sector's middle, spun on by 15 full turns
        float angle = (float)270 - (float)(360 / wheelView.wheelItems.size() * this.sectorIndex) + (float)(360 / wheelView.wheelItems.size() / 2);
        // rotation sets an absolute value, so in that example the target is 5557 degrees whatever
        // the current rotation is.
        wheelView.animate().setInterpolator(new DecelerateInterpolator()).setDuration(9000L).rotation(5400.0f + angle).setListener(new WheelAnimatorListener(wheelView)).start();
        wheelView.clearAnimation();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
