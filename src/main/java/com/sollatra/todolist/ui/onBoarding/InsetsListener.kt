/*
 * Used as a view's window-insets listener: each time insets arrive, the system-bar insets become
 * the view's padding and the whole set is reported consumed.
 */
package com.sollatra.todolist.ui.onBoarding

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the onboarding screen by the system bars, since its window draws behind them.
 */
class InsetsListener(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Padding is replaced, not added to, so repeated inset passes keep only the latest bar
        // sizes.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return WindowInsetsCompat.CONSUMED
    }
}
