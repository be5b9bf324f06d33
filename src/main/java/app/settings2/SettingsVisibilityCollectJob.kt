/*
 * Feeds every backupStatus value from the view model into a SettingsVisibilityEmitter; start()
 * suspends while collecting.
 */
package app.settings2

import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment

class SettingsVisibilityCollectJob(private val view: SettingsFragment) {
    suspend fun start() {
        view.viewModel.backupStatus.collect(SettingsVisibilityEmitter(view))
    }
}
