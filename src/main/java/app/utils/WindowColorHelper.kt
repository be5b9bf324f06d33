/*
 * A single static helper over an activity's window.
 */
package app.utils

import android.app.Activity

/**
 * Colours the status bar of a screen's window.
 */
object WindowColorHelper {
    /**
     * JvmStatic lets Java call it without INSTANCE.
     */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
