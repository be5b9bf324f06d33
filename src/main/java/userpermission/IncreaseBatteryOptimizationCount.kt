/*
 * Suspends on the repository's fetchLogoutState call and returns its Unit result.
 */
package userpermission

import com.sollatra.todolist.ui.dialogs.UserPermissionDialogFragment.UserPermissionViewModel

suspend fun increaseBatteryOptimizationAskedCount(viewModel: UserPermissionViewModel): Unit =
        viewModel.toDoListRepository.fetchLogoutState()
