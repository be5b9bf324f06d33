/*
 * Handles the task-completed tone switch. Each toggle logs an enabled or disabled analytics event,
 * then launches a SoundStatusSetter in the view model's scope with the new checked state.
 */
package app.settings2

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import kotlinx.coroutines.launch

class TaskToneSwitchListener(private val view: SettingsFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        view.analytics.logEvent(
            null,
            event = if (isChecked) "TaskCompletedToneEnabled"
            else "TaskCompletedToneDisabled"
        )
        view.viewModel.apply {
            viewModelScope.launch {
                SoundStatusSetter(this@apply, isChecked).execute()
            }
        }
    }
}
