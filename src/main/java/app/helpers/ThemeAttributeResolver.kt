package app.helpers

import android.content.Context
import android.util.TypedValue

class ThemeAttributeResolver(val context: Context) {
    fun resolveAttribute2(color: Int): Int {
        val typedValue = TypedValue()
        // resolveRefs true follows references, so data holds the final value, such as a color.
        context.theme.resolveAttribute(color, typedValue, true)
        return typedValue.data
    }

    // The same lookup under the names the adapters call it by.
    fun resolveAttribute(color: Int): Int = resolveAttribute2(color)

    fun resolveColor(color: Int): Int = resolveAttribute2(color)
}
