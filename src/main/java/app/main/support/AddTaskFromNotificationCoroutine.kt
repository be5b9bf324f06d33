/*
 * Reads the notification settings once and returns their add-tasks-from-notification-bar flag.
 */
package app.main.support

import com.sollatra.todolist.ui.main.MainActivityViewModel
import kotlinx.coroutines.flow.first

suspend fun addTaskFromNotificationBarStatus(viewModel: MainActivityViewModel) =
    viewModel.settingsStore.getNotificationProperties().first().addTasksFromNotificationBar
