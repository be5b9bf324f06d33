/*
 * Gives attachment grid rows of adapter view type 2 or 3 a width of 3 spans and every other row 1
 * span. In a 3-span grid, a type-2 row fills the line while other items sit three across.
 */
package app.task.callbacks

import androidx.recyclerview.widget.GridLayoutManager
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment

internal class AttachmentSpanSizeLookup(private val fragment: TaskAddOldFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val spanCount = 3
        return if (fragment.theAttachmentRecordAdapter.getItemViewType(position) == 2 ||
            fragment.theAttachmentRecordAdapter.getItemViewType(position) == 3
        ) {
            spanCount
        } else {
            1
        }
    }
}
