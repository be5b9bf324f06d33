/*
 * A pre-draw listener that holds back its view's drawing while the owner's anchor gate is active,
 * then removes itself and lets drawing go on.
 */
package app.splash;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawHolderListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final PreDrawHolder owner;

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        PreDrawHolder preDrawHolder = this.owner;
        if (preDrawHolder.anchor.isActive()) {
            // Returning false cancels this pass; the check runs again on the next one.
            return false;
        }
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        preDrawHolder.getClass();
        return true;
    }

    public PreDrawHolderListener(PreDrawHolder preDrawHolder, View view) {
        this.owner = preDrawHolder;
        this.view = view;
    }
}
