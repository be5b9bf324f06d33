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
}
