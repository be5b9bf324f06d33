/*
 * Collects the view model's nightMode flow into a SettingsSwitchEmitter; start() suspends for as
 * long as that collection runs.
 */
package app.settings2

import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment

class SettingsSwitchCollectJob(private val view: SettingsFragment) {
    suspend fun start() {
        view.apply {
            viewModel.nightMode.collect(SettingsSwitchEmitter(this@SettingsSwitchCollectJob.view))
        }
    }
}
