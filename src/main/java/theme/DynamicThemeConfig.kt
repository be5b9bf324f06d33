/*
 * Holds fixed inputs for dynamic colour setup: one attribute to read from the theme and two lookup
 * maps that stay empty, so no extra device is matched.
 */
package theme

import com.google.android.material.R

/**
 * What PremiumActivity needs to apply dynamic colours: the theme attribute that names the dynamic
 * colour overlay, and extra devices that support dynamic colours by manufacturer or brand (none
 * beyond those DynamicColors knows).
 */
object DynamicThemeConfig {
    @JvmField
    val ATTRIBUTES = intArrayOf(R.attr.dynamicColorThemeOverlay)

    @JvmField
    val MANUFACTURER_CONDITIONS: Map<String, DeviceSupportCondition> = emptyMap()

    @JvmField
    val BRAND_CONDITIONS: Map<String, DeviceSupportCondition> = emptyMap()

    fun interface DeviceSupportCondition {
        fun isSupported(): Boolean
    }
}
