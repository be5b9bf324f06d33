/*
 * Applies theme ids that arrive as pairs: each non-null half goes to the fragment's theme adapter,
 * the first before the second, and null halves are skipped.
 */
package app.theme2

import android.util.Log
import com.sollatra.todolist.Fragments.ThemeSelectionMainFragment
import kotlinx.coroutines.flow.FlowCollector

class ThemeStateEmitter(private val fragment: ThemeSelectionMainFragment):
    FlowCollector<Pair<Int?, Int?>> {
    override suspend fun emit(value: Pair<Int?, Int?>) {

        Log.d("Themes","Changing to $value")
        if (value.first != null) {
            val themeId = value.first!!
            fragment.themeAdapter.applyTheme(themeId)
        }

        if (value.second != null) {
            val themeId = value.second!!
            fragment.themeAdapter.applyTheme(themeId)
        }

    }
}
