/*
 * Reacts to taps on attachment rows by driving the shared RecordingPlayer and editing the
 * fragment's attachment list. Playback and recording deletion are keyed by the current task id
 * from the view model's taskFlow plus the attachment's own id. Both removal callbacks follow the
 * same order: remove from the list, pass the list to the attachment view model, then redraw the
 * adapter.
 */
package app.task.callbacks

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.helpers.RecordingPlayer
import app.ui.adapters.AttachmentAdapter
import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment

internal class AttachmentListener(private val fragment: TaskAddOldFragment) : AttachmentAdapter.AttachmentListener {
    override fun onToggleSelection(
        attachments: ArrayList<AttachmentDetail>,
        playImageView: ImageView,
        stopImageView: ImageView
    ) {
        // Swaps the stop icon back to play and pauses the player; the attachments list is not
        // read.
        stopImageView.visibility = View.GONE
        playImageView.visibility = View.VISIBLE
        RecordingPlayer.mediaPlayer.pause()
    }

    override fun onPlayback(
        position: Int,
        attachmentDetails: ArrayList<AttachmentDetail>,
        playImageView: ImageView,
        stopImageView: ImageView,
        seekBar: SeekBar,
        currentTimeTextView: TextView,
        totalTimeTextView: TextView,
        buttonsLayout: ConstraintLayout,
        playButtonLayout: ConstraintLayout
    ) {
        RecordingPlayer.playRecording(
            fragment.requireContext(),
            fragment.addNewViewModel.taskFlow.value.id,
            attachmentDetails[position].id,
            playImageView,
            stopImageView,
            seekBar,
            currentTimeTextView,
            totalTimeTextView,
            buttonsLayout,
            playButtonLayout
        )
    }

    override fun onDelete(position: Int, attachmentDetails: ArrayList<AttachmentDetail>) {
        fragment.apply {
            // Removes by equality from the fragment's own list, which need not be the same object
            // as attachmentDetails; the !! throws if that list is null. notifyDataSetChanged then
            // redraws every row.
            attachment.attachmentList!!.remove(attachmentDetails[position])
            attachmentViewModel.updateAttachments(attachment.attachmentList)
            theAttachmentRecordAdapter.notifyDataSetChanged()
        }
    }

    override fun onRename(position: Int, attachmentDetails: ArrayList<AttachmentDetail>) {
        // Only document attachments are opened; other kinds do nothing here.
        if (attachmentDetails[position].isDocument) {
            RecordingPlayer.openAttachment(
                position = position,
                context = fragment.requireContext(),
                attachments = attachmentDetails
            )
        }
    }

    override fun onEdit(position: Int, attachmentDetails: ArrayList<AttachmentDetail>) {
        RecordingPlayer.openMediaViewer(
            position = position,
            context = fragment.requireContext(),
            attachments = attachmentDetails
        )
    }

    override fun onOpen(position: Int, attachmentDetails: ArrayList<AttachmentDetail>) {
        // The task and attachment ids are read before the entry is removed from the list. The same
        // removal steps as onDelete follow.
        RecordingPlayer.deleteRecording(
            context = fragment.requireContext(),
            itemId = fragment.addNewViewModel.taskFlow.value.id,
            index = attachmentDetails[position].id
        )
        fragment.apply {
            attachment.attachmentList!!.remove(attachmentDetails[position])
            attachmentViewModel.updateAttachments(attachment.attachmentList)
            theAttachmentRecordAdapter.notifyDataSetChanged()
        }
    }
}
