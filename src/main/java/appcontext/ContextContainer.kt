package appcontext

import android.content.Context

/** Holds the application context that the application component hands to what it builds. */
class ContextContainer(@JvmField val applicationContext: Context) {
    /** The same context, under the name ViewModelComponent reads it by. */
    @JvmField
    val context: Context = applicationContext
}
