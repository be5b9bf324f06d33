// Left out: a Material internal fade (df.e_2) merged into this listener by the decompiler as its non-zero mode; no own code uses it.
package app.ui.util

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import df.e_2

/**
 * Behaviour is fixed by mode at construction; target must match that mode's cast, or the first
 * animation frame throws ClassCastException.
 */
class ColorAnimationListener(
    private val target: Any,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    // Mode 0 animates a TextView's text and drawable tint; any other mode fades the target's icon view.
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val textView = target as TextView
                val animatedValue = animation.animatedValue
                // ArgbEvaluator yields Int colours; other values are ignored.
                if (animatedValue is Int) {
                    // One colour is wrapped in a ColorStateList, so every drawable state gets the
                    // same tint, e.g. pressed and default both take the current frame's colour.
                    TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(animatedValue))
                    textView.setTextColor(animatedValue)
                }
            }

            else -> {
                // Any non-zero mode requires the target to be e_2 and the animated value to be a
                // Float.
                val fadeTarget = target as e_2
                val alpha = animation.animatedValue as Float
                // The frame value is written to alpha unchanged, so the animator's own range, such
                // as 0f to 1f, sets the fade limits.
                fadeTarget.d.alpha = alpha
            }
        }
    }
}
