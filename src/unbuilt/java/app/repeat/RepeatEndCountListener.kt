package app.repeat

import app.ui.adapters.TemplatePeriodAdapter
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndCountNewFragment

class RepeatEndCountListener(private val fragment: RepeatEndCountNewFragment) :
    TemplatePeriodAdapter.TemplatePeriodListener {
    override fun onPeriodSelected(index: Int, list: ArrayList<NotificationDataSourceImpl>) {
        val currentRepeatEnd = fragment.setRepeaterViewModel.value.repeatEndState.value
        if (currentRepeatEnd != null) {
            // Choosing a count clears any end date, so the end is defined by the count alone; a
            // null current state means the pick is ignored.
            val tempRepeatEnd = currentRepeatEnd.copy(
                repeatEndDate = null,
                repeatEndCount = list[index].count
            )
            fragment.setRepeaterViewModel.value.setRepeatEnd(tempRepeatEnd)
        }
        fragment.c0(false, false)
    }
}
