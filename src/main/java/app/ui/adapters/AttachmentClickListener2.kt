package app.ui.adapters

import com.sollatra.todolist.domain.models.AttachmentDetail
import android.view.View

/**
 * A `View.OnClickListener` capturing the listener, the ViewHolder, and the
 * attachment list, forwarding to [AttachmentAdapter.AttachmentListener.onOpen].
 */
class AttachmentClickListener2(
    private val listener: AttachmentAdapter.AttachmentListener,
    private val viewHolder: AttachmentAdapter.RecordViewHolder,
    private val attachmentDetails: ArrayList<AttachmentDetail>,
) : View.OnClickListener {

    /**
     * The position is read when clicked and may be -1 once the holder is no longer bound.
     */
    override fun onClick(view: View?) {
        listener.onOpen(viewHolder.bindingAdapterPosition, attachmentDetails)
    }
}
