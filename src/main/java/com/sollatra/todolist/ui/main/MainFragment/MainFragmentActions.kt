/*
 * Routes task-list adapter callbacks to navigation, coroutines and the repository of the
 * MainFragment it is given. A task click picks a start destination inside the nested add-new
 * graph, then navigates into that graph with slide animations. A done toggle runs a suspending
 * fragment method in the fragment's lifecycle scope. A separator toggle writes straight to the
 * repository held by the fragment's view model, and the starred and empty-action callbacks do
 * nothing.
 */
package com.sollatra.todolist.ui.main.MainFragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.sollatra.todolist.R
import app.ui.adapters.TaskListAdapter
import app.navigation.setStartDestination
import com.sollatra.todolist.domain.enums.SeparatorType
import com.sollatra.todolist.domain.models.TaskItem
import kotlinx.coroutines.launch

class MainFragmentActions(private val fragment: MainFragment) : TaskListAdapter.TaskActionListener {

    override fun onTaskStarred(item: TaskItem) {
        // Required by interface but not implemented
    }

    /**
     * Templates and plain tasks differ only in the bundle arguments and the destination passed to
     * setStartDestination; both branches then navigate to task_add_new_nav_graph with the same
     * animations.
     */
    override fun onTaskClicked(item: TaskItem) {
        if (item.template.isTemplate) {
            val templateBundle = Bundle().apply {
                // A template task must carry a non-null templateId, since the !! throws
                // NullPointerException otherwise.
                putInt("templateId", item.template.templateId!!)
                putInt("taskId", item.id)
                putBoolean("editMode", true)
            }
            // Runs before navigate and is given the graph path home, then add-new, together with
            // the template editor destination; navigate below then enters that same add-new graph.
            setStartDestination(fragment.findNavController(),
                intArrayOf(
                    R.id.home_nav_graph,
                    R.id.task_add_new_nav_graph,
                ), R.id.templateDetailNewFragment)
            // Forward navigation slides in from the right and out to the left, and back navigation
            // reverses both.
            val navOptionsForTemplate = NavOptions.Builder()
                .setEnterAnim(R.anim.from_right_to_0)
                .setExitAnim(R.anim.from_0_to_left)
                .setPopEnterAnim(R.anim.from_left_to_0)
                .setPopExitAnim(R.anim.from_0_to_right)
                    .build()
            fragment.findNavController().navigate(R.id.task_add_new_nav_graph, templateBundle, navOptionsForTemplate)
        } else {
            val bundle = Bundle().apply {
                putInt("taskId", item.id)
            }
            setStartDestination(fragment.findNavController(),
                intArrayOf(
                    R.id.home_nav_graph,
                    R.id.task_add_new_nav_graph,
                ), R.id.TaskAddOldFragment)
            val navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.from_right_to_0)
                .setExitAnim(R.anim.from_0_to_left)
                .setPopEnterAnim(R.anim.from_left_to_0)
                .setPopExitAnim(R.anim.from_0_to_right)
                .build()
            fragment.findNavController()
                .navigate(R.id.task_add_new_nav_graph, bundle, navOptions)
        }
    }

    override fun onTaskDone(item: TaskItem) {
        // The callback returns at once, and the coroutine is cancelled if the fragment's lifecycle
        // is destroyed first.
        fragment.lifecycleScope.launch {
            fragment.launchTaskDoneToggleContinuation(item)
        }
    }

    override fun onEmptyAction() {
        // Required by interface but not implemented
    }

    override fun onSeparatorToggled(separatorType: SeparatorType) {
        // The choice goes to the repository directly rather than through view model state.
        fragment.viewModel.toDoListRepository.setSeparatorType(separatorType)
    }


}
