/*
 * Suspends on the repository's fetchBackupState call and returns its Unit result.
 */
package userpermission

import com.sollatra.todolist.ui.dialogs.UserPermissionDialogFragment.UserPermissionViewModel

suspend fun increaseNotificationDialogShowCount(viewModel: UserPermissionViewModel): Unit =
        viewModel.toDoListRepository.fetchBackupState()
