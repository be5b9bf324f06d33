/*
 * Gives the fragment's saveAndExit a suspending entry point, so callers hold this object rather
 * than the fragment.
 */
package app.widget

import com.sollatra.todolist.ui.main.WidgetFragment.WidgetSettingsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the picked widget theme and leaves the widget settings screen, as its save button does.
 */
class ExitAfterSaveAction(private val fragment: WidgetSettingsFragment) {
    suspend fun invoke(scope: CoroutineScope) {
        fragment.saveAndExit()
    }
}
