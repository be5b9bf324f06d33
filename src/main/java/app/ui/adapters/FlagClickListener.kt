/*
 * On click, asks the adapter to show the flag picker for this task with the row's flag icon view,
 * but only while the adapter's fragment is added.
 */
package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.CalendarEventHolder
import com.sollatra.todolist.domain.models.TaskItem

class FlagClickListener(
    private val adapter: TaskListAdapter,
    private val item: TaskItem,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.fragment.isAdded) {
            adapter.showFlagPicker(item.id, (holder as CalendarEventHolder).binding.ivFlag)
        }
    }
}
