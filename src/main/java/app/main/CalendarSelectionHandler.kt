/*
 * Copies a picked calendar's date, time-set flag, reminder and repeat onto the task looked up by
 * the fragment's selected position, then saves that task through the repository.
 */
package app.main

import com.sollatra.todolist.domain.models.FullCalendar
import com.sollatra.todolist.ui.main.MainFragment.MainFragment

class CalendarSelectionHandler(private val fragment: MainFragment) :
    Function1<FullCalendar?, Unit> {
    override fun invoke(calendar: FullCalendar?) {
        if (calendar == null) return
        val model = fragment.viewModel
        val pos = fragment.selectedPosition
        // selectedPosition is passed as the task id, and when no task matches, the method returns
        // without updating anything.
        val task = model.toDoListRepository.getTaskById(pos) ?: return
        task.date = calendar.date
        task.isTimeSet = calendar.isTimeSet
        task.remind = calendar.remind
        task.repeat = calendar.repeat
        model.toDoListRepository.updateTaskItem(task)
    }
}
