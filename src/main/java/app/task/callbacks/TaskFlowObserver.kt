/*
 * A suspend block that collects the view model's taskFlow only while the fragment's view is at
 * least started, and writes each task into the screen's text fields. repeatOnLifecycle cancels the
 * collection when the view stops and starts a fresh collect when it starts again; the block
 * returns only once the view lifecycle is destroyed.
 */
package app.task.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.utils.localizedCategoryName
import app.helpers.DateFormatter
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the task being added or edited on the full add-task screen while its view is started: its
 * category (built-in ones, ids up to 4, by their translated name), date, time, reminders and repeat.
 */
class TaskFlowObserver(
    private val fragment: TaskAddOldFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.addNewViewModel.taskFlow.collect { task ->
                val context = fragment.requireContext()
                // The binding is read for each task and can be null once the view is gone, in
                // which case that task is skipped.
                fragment.binding?.run {
                    // Ids up to 4 go through localizedCategoryName, with "Everything" standing in
                    // for a null name; other categories show their stored name unchanged.
                    categoryTitle.text = if (task.category.id <= 4) {
                        context.localizedCategoryName(task.category.categoryName ?: "Everything")
                    } else {
                        task.category.categoryName
                    }
                    dateText.text = fragment.dateFormat.format(task.date)
                    timeText.text = DateFormatter.formatDateTime(task.date, task.isTimeSet, context)
                    reminderText.text = DateFormatter.formatReminders(task.remind.reminderTimes, task.remind.isRemindSet, task.date, context)
                    repeatText.text = DateFormatter.getRepeatLabel(task.repeat, context)
                }
            }
        }
    }
}
