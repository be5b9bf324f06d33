/*
 * Updates a task's done status by list position in the fragment's lifecycle scope, then asks
 * MainActivity to refresh its widgets.
 */
package app.main

import androidx.lifecycle.lifecycleScope
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import kotlinx.coroutines.launch

class SwipeLaunchLambda(private val fragment: MainFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.lifecycleScope.launch {
            fragment.viewModel.updateTaskDoneStatus(position)
            // The fragment may detach during the suspending update, and requireActivity would then
            // throw.
            if (fragment.isAdded) {
                (fragment.requireActivity() as MainActivity).sendWidgetUpdateBroadcasts()
            }
        }
    }
}
