package com.sollatra.todolist.ui.main.CalendarFragment

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.domain.models.ToDoListEventDM
import app.utils.OperationState
import app.navigation.setNestedStartDestination

class CalendarItemClickHandler(private val fragment: CalendarFragment) : (Int) -> Unit {
    /**
     * p1 is the adapter position; it indexes the list held in listState once the adapter shows that list.
     */
    override fun invoke(p1: Int) {
        // Taps are ignored unless listState holds a RestoreSuccess when a row is tapped, and while
        // the adapter still shows an earlier list (its diff runs off the main thread).
        val items = (fragment.viewModel.listState.value as? OperationState.RestoreSuccess<List<Any>>)?.success ?: return
        if (items != fragment.adapter.items) return
        val taskItem = items[p1]
        // Device calendar events open in the system calendar editor; tasks open in-app.
        if (taskItem is ToDoListEventDM) {
            // Builds the content URI for the event row by appending eventId.
            val eventUri: Uri = ContentUris.withAppendedId(
                CalendarContract.Events.CONTENT_URI,
                taskItem.eventId
            )
            val intent = Intent(Intent.ACTION_EDIT)
                .setData(eventUri)
                .putExtra(CalendarContract.Events.TITLE, taskItem.eventTitle)
            fragment.startActivity(intent)
        } else if (taskItem is TaskItem) {
            val bundle = Bundle().apply {
                // The destination reads the task under the "taskId" key.
                putInt(
                    "taskId", taskItem.id
                )
            }
            // Pick the screen the nested add-task graph opens on
            if (taskItem.template.isTemplate) {
                fragment.findNavController().setNestedStartDestination(
                    intArrayOf(R.id.home_nav_graph, R.id.task_add_new_nav_graph),
                    R.id.templateDetailNewFragment
                )
            } else {
                fragment.findNavController().setNestedStartDestination(
                    intArrayOf(R.id.home_nav_graph, R.id.task_add_new_nav_graph),
                    R.id.TaskAddOldFragment
                )
            }
            // The start destination must be set before navigating, because the nested graph opens
            // on whichever start destination is set at that moment.
            fragment.findNavController().navigate(
                R.id.task_add_new_nav_graph,
                bundle,
                NavOptions.Builder().setEnterAnim(R.anim.from_right_to_0)
                    .setExitAnim(R.anim.from_0_to_left)
                    .setPopEnterAnim(R.anim.from_left_to_0)
                    .setPopExitAnim(R.anim.from_0_to_right).build()
            )
        }
    }
}
