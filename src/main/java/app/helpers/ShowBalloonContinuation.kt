/*
 * Shows the balloon above the given view with no offset.
 */
package app.helpers

import android.view.View
import com.skydoves.balloon.Balloon

fun showBalloon(view: View, balloon: Balloon) {
    balloon.showAlignTop(view, 0, 0)
}
