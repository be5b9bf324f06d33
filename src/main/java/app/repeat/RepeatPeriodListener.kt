/*
 * Copies the repeat given at construction, not the view model's current state, with the picked
 * period number and pushes the copy through setTempRepeat before the dialog closes.
 */
package app.repeat

import app.ui.adapters.RepeatPeriodPickerDialog
import com.sollatra.todolist.domain.models.Repeat
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatPeriodNewFragment

class RepeatPeriodListener(private val fragment: RepeatPeriodNewFragment, private val repeat: Repeat) :
    RepeatPeriodPickerDialog.PeriodPickedListener {
    override fun onPeriodPicked(index: Int, list: ArrayList<RepeatPeriod>) {
        // Holds the view model, not a repeat value.
        val currentRepeat = fragment.viewModel
        currentRepeat.setTempRepeat(
            repeat.copy(
                repeatPrepare = repeat.repeatPrepare.copy(
                    repeatPeriodPrepare = list[index].repeatPeriodNumber
                )
            )
        )
        fragment.dismiss()
    }
}
