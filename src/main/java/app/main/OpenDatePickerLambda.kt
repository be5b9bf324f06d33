/*
 * Sends a swiped task into the add-task navigation graph, opening it on the date picker screen,
 * with the task id and cameFromSwipe=true as arguments.
 */
package app.main

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.navigation.setStartDestination
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainFragment.MainFragment

/**
 * Opens the date picker for the task at the given position
 */
class OpenDatePickerLambda(
    private val items: List<Any?>,
    private val fragment: MainFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = items[position]
        if (item is TaskItem) {
            // selectedPosition receives the task id, not the list position.
            fragment.selectedPosition = item.id
            val args = Bundle()
            args.putInt("id", item.id)
            args.putBoolean("cameFromSwipe", true)
            // Navigating to a graph id opens that graph's start destination, so the start
            // destination must be changed before the navigate call below.
            setStartDestination(fragment.findNavController(), intArrayOf(R.id.home_nav_graph, R.id.task_add_new_nav_graph), R.id.datePickerNewFragment)
            fragment.findNavController().navigate(R.id.task_add_new_nav_graph, args)
        }
    }
}
