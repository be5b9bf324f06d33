/*
 * Chooses which permission dialog, if any, to show for a task. It reads the task count, sync, lock
 * and category-count values once each from the repository, and checks the overlay and notification
 * permissions.
 */
package app.domain.tasks

import android.content.Context
import android.provider.Settings
import app.data.contract.AppRepository
import app.utils.FragmentUtils
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.domain.models.ToDoListDialogType
import kotlinx.coroutines.flow.first

class TaskDialogResolver (
    private val repository: AppRepository,
    private val context: Context) {

    suspend fun resolveDialogType(item: TaskItem): ToDoListDialogType? {
        val itemCount = repository.getTaskList().first().size
        val isPremium = repository.isSyncing().first()
        val isUseTouch = repository.isLocked().first()
        val categoryCount = repository.getCategoryCount().first()

        // Branches are tried in order and the first match wins, so a task meeting several
        // conditions gets the earliest dialog; null means no dialog.
        return when {
            item.remind.isRemindSet && item.remind.reminderType == 2 &&
                    !Settings.canDrawOverlays(context) && isPremium ->
                ToDoListDialogType.DRAW_OVERLAY

            // Needs more than one task in the list, so with a single task this branch never fires.
            isPremium && itemCount > 1 &&
                    !Settings.canDrawOverlays(context) && !isUseTouch ->
                ToDoListDialogType.PERMISSION_ALARM

            item.remind.isRemindSet && isPremium &&
                    !FragmentUtils.isPermissionGranted(context, "android.permission.POST_NOTIFICATIONS") &&
                    categoryCount < 2 ->
                ToDoListDialogType.NOTIFICATION_PERMISSION

            else -> null
        }
    }

}
