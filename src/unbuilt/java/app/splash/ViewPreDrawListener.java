/*
 * Pre-draw listener that cancels each draw of its view while the owner's anchor is active; on the
 * first pass where it is not, it unregisters itself and allows the draw.
 */
package app.splash;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final PreDrawOwner owner;

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        if (this.owner.anchor.isActive()) {
            return false;
        }
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }

    public ViewPreDrawListener(PreDrawOwner preDrawOwner, View view) {
        this.owner = preDrawOwner;
        this.view = view;
    }
}
