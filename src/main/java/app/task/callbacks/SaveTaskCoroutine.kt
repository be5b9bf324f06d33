package app.task.callbacks

import androidx.lifecycle.lifecycleScope
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import androidx.core.os.bundleOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SaveTaskCoroutine(private val fragment: TaskAddDialogFragment) {
    suspend operator fun invoke() {
        fragment.analytics.logEvent(
            bundleOf(
                "category" to
                    fragment.taskAddNewViewModel.taskFlow.value.category.categoryName,
                "templateId" to
                    fragment.taskAddNewViewModel.taskFlow.value.template.templateId
            ),
            "TaskCreated"
        )

        // Rescheduling runs on the IO dispatcher, off the main thread, and finishes before the
        // task is added.
        withContext(Dispatchers.IO) {
            fragment.taskAddNewViewModel.permissionHelper.rescheduleFirstTasksCreatorAlarm()
        }
        with(fragment.taskAddNewViewModel) {
            // The task is saved from the flow's value at this moment, after the analytics event
            // was already sent.
            useCases.addNewTaskUseCase.execute(taskFlow.value)
        }
        // Widgets are told to refresh once the new task is saved.
        (fragment.requireActivity() as MainActivity).sendWidgetUpdateBroadcasts()

        // The callback is launched in the fragment's scope and is not awaited, so invoke returns
        // without waiting for it.
        fragment.lifecycleScope.launch {
            showAdAndGoUp(fragment)
        }
    }
}
