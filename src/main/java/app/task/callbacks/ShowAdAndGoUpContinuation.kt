/*
 * Closes the task-creation dialog, showing an ad first when the view model says to. goUp pops the
 * back stack and posts the task to the main activity view model, and on the ad path it runs inside
 * the ad callback. Counters in AttachFileState are increased along the way.
 */
package app.task.callbacks

import app.state.AttachFileState
import androidx.navigation.fragment.NavHostFragment as NavControllerProvider
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainActivityViewModel
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import kotlinx.coroutines.flow.first

internal suspend fun showAdAndGoUp(fragment: TaskAddDialogFragment){
    // A detached fragment returns early, because requireActivity and navigation need an attached
    // fragment.
    if (!fragment.isAdded) return

    // The task is read before any ad, so goUp posts the value current at this point.
    val taskItem = (fragment.taskAddNewViewModel.taskFlow.value as TaskItem)

    fun goUp(){
        NavControllerProvider.findNavController(fragment).popBackStack()

        // Notify the Ui
        (fragment.mainActivityViewModel.value as MainActivityViewModel).messageState.value = taskItem
    }

    if (fragment.taskAddNewViewModel.shouldShowAd().first()){
        fragment.taskAddNewViewModel.showAdBeforeGoUp(
            fragment.requireActivity()
        ){
            // This counter increases only on the ad path.
            AttachFileState.mediaCount++
            goUp()
        }
    } else {
        goUp()
    }

    // Runs on both paths after the branch returns, not inside the ad callback.
    AttachFileState.tagsCreatedCount++
}
