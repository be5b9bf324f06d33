/*
 * Holds view helpers. screenWidth is read once, at first use of the object, from the system
 * display metrics. setEnabledRecursively applies one enabled state to a view and all its
 * descendants.
 */
package app.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

object ViewUtils {
    val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

    fun View.setEnabledRecursively(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        if (this is ViewGroup) {
            this.children.forEach { child -> child.setEnabledRecursively(isEnabled) }
        }
    }

    /** The same in the form the list adapter calls it. */
    @JvmName("setEnabledRecursivelyOf")
    fun setEnabledRecursively(view: View, isEnabled: Boolean) = view.setEnabledRecursively(isEnabled)
}
