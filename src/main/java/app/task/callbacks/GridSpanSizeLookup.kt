/*
 * Sets span widths for the dialog's attachment grid: adapter view types 2 and 3 get 5 spans, and
 * every other type gets 1.
 */
package app.task.callbacks

import androidx.recyclerview.widget.GridLayoutManager
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment

internal class GridSpanSizeLookup(private val fragment: TaskAddDialogFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val spanCountIfAnyViewIsMainImage = 5
        // With a 5-span grid, a type-2 item fills the whole row while five other items share one.
        val spanCountIfAnyViewIsNothing = 1
        return if (fragment.theAttachmentRecordAdapter.getItemViewType(position) == 2 ||
            fragment.theAttachmentRecordAdapter.getItemViewType(position) == 3
        ) {
            spanCountIfAnyViewIsMainImage
        } else {
            spanCountIfAnyViewIsNothing
        }
    }
}
