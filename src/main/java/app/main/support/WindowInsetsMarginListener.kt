/*
 * Turns system-bar insets into margins on the view it is attached to, so the view stays clear of
 * the system bars. The flag chooses between two modes. One zeroes the side margins and applies the
 * top and bottom insets. The other applies the left, right and bottom insets and leaves the top
 * margin as it was.
 */
package app.main.support

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsMarginListener(private val removeHorizontalInsets: Boolean,) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // 7 selects the system bars
        windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).also { insets ->
            val bottomInset = insets.bottom
            if (removeHorizontalInsets) {
                // The cast requires the parent layout to supply MarginLayoutParams; any other type
                // throws here.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = 0
                params.rightMargin = 0
                params.bottomMargin = bottomInset
                params.topMargin = insets.top
                view.layoutParams = params
            } else {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = insets.left
                params.rightMargin = insets.right
                params.bottomMargin = bottomInset
                view.layoutParams = params
            }
        }
        // Returning CONSUMED stops these insets from reaching child views, so they do not apply
        // them a second time.
        return WindowInsetsCompat.CONSUMED
    }
}
