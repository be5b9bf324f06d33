/*
 * Applies each animated color to a TextView's text and compound-drawable tint while a
 * ValueAnimator runs, with the mode choosing the behaviour.
 */
package app.ui.util

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.widget.TextView

import androidx.core.widget.TextViewCompat

class ColorAnimationListener(
    private val target: Any,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    // Mode 0 animates a TextView's text and drawable tint.
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Any mode other than 0 leaves the target untouched.
        when (mode) {
            0 -> {
                // Throws ClassCastException if a non-TextView target is passed with mode 0.
                val textView = target as TextView
                val animatedValue = animation.animatedValue
                // Values that are not Int, such as from a float animator, are skipped.
                if (animatedValue is Int) {
                    TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(animatedValue))
                    textView.setTextColor(animatedValue)
                }
            }

        }
    }
}
