/*
 * Flips the isRepeatSet flag on a copy of the current repeat state when the switch changes and
 * stores it through setTempRepeat; a null state ignores the toggle.
 */
package app.repeat

import android.widget.CompoundButton
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.SetRepeaterNewFragment

class RepeatCheckedListener (val fragment: SetRepeaterNewFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val currentRepeat = fragment.repeatViewModel.repeatState.value
        if (currentRepeat != null) {
            fragment.repeatViewModel.setTempRepeat(currentRepeat.copy(isRepeatSet = isChecked))
        }
    }

}
