/*
 * Shows the upgrade-to-pro container only when backupStatus emits false.
 */
package app.settings2

import android.view.View
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import kotlinx.coroutines.flow.FlowCollector

class SettingsVisibilityEmitter public constructor(private val view: SettingsFragment) :
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null value hides the container just as true does; for example null gives GONE, true
        // gives GONE and false gives VISIBLE.
        view.binding!!.upgradeToProContainer.visibility =
            if (value == null || value) View.GONE else View.VISIBLE
    }
}
