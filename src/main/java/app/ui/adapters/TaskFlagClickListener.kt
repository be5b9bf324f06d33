/*
 * Opens the flag picker for one task, anchored on that row's flag image, but only while the
 * fragment held by iconPickerFragment is added. Clicks that arrive after it detaches are ignored.
 */
package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.domain.models.TaskItem

class TaskFlagClickListener(
    private val iconPickerFragment: TaskListAdapter,
    private val item: TaskItem,
    private val holder: RecyclerView.ViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (iconPickerFragment.fragment.isAdded) {
            // The holder must be a TaskListAdapter.TaskViewHolder, since the cast is what exposes
            // ivFlag.
            iconPickerFragment.showFlagPicker(item.id, (holder as TaskListAdapter.TaskViewHolder).binding.ivFlag)
        }
    }
}
