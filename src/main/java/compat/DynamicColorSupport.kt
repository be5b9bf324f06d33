/*
 * Wraps Material's DynamicColors availability check in one static call usable from Kotlin and
 * Java.
 */
package compat

import com.google.android.material.color.DynamicColors

/**
 * Whether the device supports dynamic colours (Material's own device check).
 */
object DynamicColorSupport {
    @JvmStatic
    fun isDynamicColorLinified(): Boolean = DynamicColors.isDynamicColorAvailable()
}
