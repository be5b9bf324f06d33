package app.main.support

import android.view.View
import android.view.ViewGroup
import t0.g0_2
import t0.t1_2

class WindowInsetsMarginListener(private val removeHorizontalInsets: Boolean,) :
    g0_2 {
    override fun e(
        view: View,
        windowInsets: t1_2,
    ): t1_2 {
        // 7 selects the system bars
        windowInsets.a(7).also { insets ->
            val bottomInset = insets.d
            // Only this branch sets the top margin and zeroes the side margins. The other branch
            // leaves the top margin untouched.
            if (removeHorizontalInsets) {
                // Throws ClassCastException unless the view's parent gives it MarginLayoutParams.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = 0
                params.rightMargin = 0
                params.bottomMargin = bottomInset
                params.topMargin = insets.b
                // Reassigning layoutParams makes the view lay out again with the new margins.
                view.layoutParams = params
            } else {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = insets.a
                params.rightMargin = insets.c
                params.bottomMargin = bottomInset
                view.layoutParams = params
            }
        }
        return t1_2.b
    }
}
