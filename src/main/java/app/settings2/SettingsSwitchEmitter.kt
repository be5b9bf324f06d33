/*
 * Mirrors each non-null Boolean from the collected flow onto the calendar sync switch's checked
 * state; null values leave the switch as it is.
 */
package app.settings2

import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import kotlinx.coroutines.flow.FlowCollector

class SettingsSwitchEmitter(private val view: SettingsFragment) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        value?.let { view.binding!!.syncSystemCalendarContainer.settingsSwitch?.isChecked = it }
    }
}
