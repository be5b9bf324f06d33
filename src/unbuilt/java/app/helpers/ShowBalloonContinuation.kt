package app.helpers

import android.view.View
import com.skydoves.balloon.Balloon
import tooltip.BalloonPositioner

fun showBalloon(view: View, balloon: Balloon) {
    // Posting waits until the view has been laid out, so the balloon is positioned against real
    // bounds.
    view.post(BalloonPositioner(0, 0, view, balloon))
}
