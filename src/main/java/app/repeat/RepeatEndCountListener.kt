/*
 * When a count is picked, the end becomes a count-based one: any end date is cleared, the picked
 * number is stored on the shared view model and the dialog closes.
 */
package app.repeat

import app.ui.adapters.TemplatePeriodAdapter
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndCountNewFragment

class RepeatEndCountListener(private val fragment: RepeatEndCountNewFragment) :
    TemplatePeriodAdapter.TemplatePeriodListener {
    override fun onPeriodSelected(index: Int, list: ArrayList<RepeatPeriod>) {
        val currentRepeatEnd = fragment.setRepeaterViewModel.repeatEndState.value
        if (currentRepeatEnd != null) {
            val tempRepeatEnd = currentRepeatEnd.copy(
                repeatEndDate = null,
                repeatEndCount = list[index].repeatPeriodNumber
            )
            fragment.setRepeaterViewModel.setRepeatEnd(tempRepeatEnd)
        }
        // Runs even when there is no end state, so the dialog still closes but nothing changes.
        fragment.dismiss()
    }
}
