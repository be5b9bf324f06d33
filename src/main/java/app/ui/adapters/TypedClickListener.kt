package app.ui.adapters

import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.domain.models.AttachmentDetail
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A single `View.OnClickListener` class whose behaviour is selected by the
 * trailing [type] argument.
 *
 * Pattern per branch:
 *   1. cast [target] to the listener interface
 *   2. cast [viewHolder]
 *   3. invoke the listener method with the holder's position and [items]
 *
 * Type 0 serves the attachment adapter; any other value serves the theme adapter.
 */
class TypedClickListener(
    private val target: Any,
    private val viewHolder: RecyclerView.ViewHolder,
    private val items: List<Any>,
    private val type: Int,
) : View.OnClickListener {

    /**
     * The unchecked cast to ArrayList is suppressed here; the constructor only promises a List, so
     * a non-ArrayList items list fails at runtime on the type 0 branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (type) {
            // Both casts in each branch throw ClassCastException if the target or holder does not
            // match the adapter picked by type.
            0 -> {
                val listener = target as AttachmentAdapter.AttachmentListener
                val holder = viewHolder as AttachmentAdapter.MediaViewHolder
                // bindingAdapterPosition is read at click time, not at construction, so it follows
                // later inserts and removals.
                listener.onDelete(holder.bindingAdapterPosition, items as ArrayList<AttachmentDetail>)
            }
            else -> {
                val listener = target as ThemeSelectionAdapter.ThemeSelectionListener
                val holder = viewHolder as ThemeSelectionAdapter.ThemeViewHolder
                listener.onThemeSelected(holder.bindingAdapterPosition, items as List<Theme>)
            }
        }
    }
}
