/*
 * Routes a tap on a recycler row to the matching adapter listener, choosing the listener, holder
 * and list types from holderType. The casts only hold when the caller passes matching kinds, and a
 * mismatch throws ClassCastException when the row is tapped.
 */
package app.ui.adapters

import com.sollatra.todolist.domain.models.MyTime
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.domain.models.AttachmentDetail

class ActionClickListener(
    private val listener: Any,
    private val holder: RecyclerView.ViewHolder,
    private val items: ArrayList<*>,
    private val holderType: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 0: media item of AttachmentAdapter; any other value: RemindAtAdapter item
        when (holderType) {
            0 -> {
                listener as AttachmentAdapter.AttachmentListener
                holder as AttachmentAdapter.MediaViewHolder
                // The position is read at click time, so it follows the row after inserts or
                // removals above it.
                listener.onEdit(
                    holder.adapterPosition,
                    items as ArrayList<AttachmentDetail>
                )

            }
            else -> {
                listener as RemindAtAdapter.RemindAtListener
                holder as RemindAtAdapter.RemindAtViewHolder
                listener.onAddClicked(items as ArrayList<MyTime>)
            }
        }

    }
}
