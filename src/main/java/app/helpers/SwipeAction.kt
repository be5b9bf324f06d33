/*
 * One swipe-revealed button: its look, tap action, and last drawn bounds and row position.
 */
package app.helpers

import android.content.Context
import android.graphics.RectF

class SwipeAction(
    val context: Context,
    val text: String,
    val iconRes: Int,
    val color: Int,
    val onClick: (Int) -> Unit
) {
    var position: Int = 0
    var bounds: RectF? = null
    val textSize = 20
}
