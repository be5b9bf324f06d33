package app.ui.adapters

import com.sollatra.todolist.domain.models.AttachmentDetail
import android.view.View

/**
 * A `View.OnClickListener` that forwards the two icon views (play/pause) of the
 * bound [AttachmentAdapter.RecordViewHolder] to [AttachmentAdapter.AttachmentListener.onToggleSelection].
 */
class AttachmentPauseClickListener(
    private val listener: AttachmentAdapter.AttachmentListener,
    private val viewHolder: AttachmentAdapter.RecordViewHolder,
    private val attachmentDetails: ArrayList<AttachmentDetail>,
) : View.OnClickListener {

    /**
     * Unlike its sibling listeners, this sends no position, only the list and the two icons.
     */
    override fun onClick(view: View?) {
        listener.onToggleSelection(
            attachmentDetails,
            viewHolder.binding.ivPlay,
            viewHolder.binding.ivPause,
        )
    }
}
