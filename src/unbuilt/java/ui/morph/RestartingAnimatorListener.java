/*
 * Ignores start, cancel and repeat events; on end it restarts the held animator and sets a flag on
 * the owner.
 */
package ui.morph;

import android.animation.ValueAnimator;

public final class RestartingAnimatorListener implements android.animation.Animator.AnimatorListener {
    /**
     * Only its animationRestarted flag is written here, and never read.
     */
    public final DataStoreOperationsImpl owner;
    public final ValueAnimator animator;

    public RestartingAnimatorListener(DataStoreOperationsImpl owner, ValueAnimator animator) {
        this.owner = owner;
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animator) {
    }

    // Restarts the given animator with a 700 ms duration and marks the owner as restarted.
    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        // Restarts the animator held by this listener, not the one passed in, which may differ.
        ValueAnimator valueAnimator = this.animator;
        valueAnimator.setDuration(700);
        valueAnimator.start();
        // Set only after start() returns.
        this.owner.animationRestarted = true;
    }

    @Override
    public final void onAnimationCancel(android.animation.Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(android.animation.Animator animator) {
    }
}
