/*
 * Exposes the given main activity as a plain Context.
 */
package app.helpers

import android.content.Context
import com.sollatra.todolist.ui.main.MainActivity

class ContextHolder(appContext: MainActivity) {
    val context: Context = appContext
}
