/*
 * Handles each task item that the activity view model emits while the fragment's view is started.
 * When the dialog resolver maps the item to a dialog type, the handler either shows a
 * non-cancelable overlay permission dialog or navigates to the permission screen. Otherwise it
 * starts the in-app review flow when that review is due. Each non-null item ends with the
 * activity's message state set to null.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import android.os.Bundle
import app.utils.StartInAppReviewListener
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.domain.models.ToDoListDialogType
import com.sollatra.todolist.ui.dialogs.RequestPermissionDialog
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import com.google.android.play.core.review.ReviewManagerFactory
import androidx.navigation.fragment.findNavController

private suspend fun MainFragment.MainFragmentViewCreatedDialogCoroutine() = viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
  mainActivityViewModel.value.message.collect { taskItem: TaskItem? ->
    if (taskItem == null) return@collect

    val toDoListDialogType = viewModel.taskDialogResolver.resolveDialogType(taskItem)

    // A null type means no dialog applies, so control falls through to the review check.
    if (toDoListDialogType != null) {
      when(toDoListDialogType) {
        ToDoListDialogType.PERMISSION_ALARM -> {
          viewModel.drawOverAppsDialogStateCoroutine(true)

          val requestPermissionDialog = RequestPermissionDialog()
          // Because the dialog is not cancelable, a back press or an outside tap does not dismiss
          // it.
          requestPermissionDialog.isCancelable = false
          requestPermissionDialog.closeListener = OverlayPermissionDialogListener(this@MainFragmentViewCreatedDialogCoroutine)
          requestPermissionDialog.title = getString(R.string.display_over_other_apps)
          requestPermissionDialog.message = getString(R.string.user_permission_draw_overlays_text)
          requestPermissionDialog.show(requireActivity().supportFragmentManager, "RequestPermissionDialog")
          (mainActivityViewModel.value).messageState.value = null
        } else -> {
          val permissionType = toDoListDialogType.permissionType
          val navController = findNavController()
          // Navigation happens only from the main destination. A repeated emission after the
          // fragment has left that destination would otherwise make navigate throw, because the
          // action would not be found.
          if (navController.currentDestination?.id == R.id.mainFragment) {
            val bundle = Bundle()
            bundle.putString("permissionType", permissionType)
            navController.navigate(R.id.action_mainFragment_to_userPermissionFragment, bundle)
          }

          (mainActivityViewModel.value).messageState.value = null
        }
      }

      // Returning here keeps the review flow from running for an item that already produced a
      // dialog or a navigation.
      return@collect
    }

    // No dialog for this task: offer the in-app review when it is due.
    if(viewModel.showInAppReview()) {
      // Falls back to the fragment's context if the application context is null.
      val manager = ReviewManagerFactory.create(requireContext().applicationContext ?:
      requireContext())

      // Set in-app review complete.
      val reviewPromptAction = fun() {
        viewModel.setInAppReviewComplete()
      }

      // Start the in-app review flow.
      val request = manager.requestReviewFlow()
      // The listener gets the fragment, the manager and the callback. That callback calls
      // setInAppReviewComplete, which launches its work in the view model scope.
      request.addOnCompleteListener(StartInAppReviewListener(this@MainFragmentViewCreatedDialogCoroutine, manager, reviewPromptAction))

      // This runs right after the request is issued, before the completion listener fires.
      viewModel.updateTaskCount()
    }

    (mainActivityViewModel.value).messageState.value = null
  }
}

suspend fun MainFragment.mainFragmentViewCreatedDialog() = MainFragmentViewCreatedDialogCoroutine()
