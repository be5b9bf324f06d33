/*
 * Forwards a click on an attachment row to the listener's onPlayback, passing the row's play and
 * pause icons, seek bar, duration texts and both containers so the listener can update that row
 * itself.
 */
package app.ui.adapters

import com.sollatra.todolist.domain.models.AttachmentDetail
import android.view.View

/**
 * A `View.OnClickListener` whose `onClick` reads a series of view references
 * from the bound [AttachmentAdapter.RecordViewHolder] and forwards them to
 * [AttachmentAdapter.AttachmentListener.onPlayback].
 */
class AttachmentPlayClickListener(
    private val listener: AttachmentAdapter.AttachmentListener,
    private val viewHolder: AttachmentAdapter.RecordViewHolder,
    private val attachmentDetails: ArrayList<AttachmentDetail>,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The position is read when the click happens, not when the row was bound, so it follows
        // the row if items shift.
        listener.onPlayback(
            viewHolder.bindingAdapterPosition,
            attachmentDetails,
            viewHolder.binding.ivPlay,
            viewHolder.binding.ivPause,
            viewHolder.binding.durationSeekbar,
            viewHolder.binding.tvRecordDurationStart,
            viewHolder.binding.tvRecordDurationFinish,
            viewHolder.binding.container1,
            viewHolder.binding.container2,
        )
    }
}
