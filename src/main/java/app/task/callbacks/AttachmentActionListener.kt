/*
 * Handles the attachment adapter's row actions in the task-creation dialog: removing rows, playing
 * or deleting recordings, pausing the shared player, and opening documents or media. Removals
 * change the draft's own attachment list, pass that same list object to the view model, and then
 * refresh the adapter. Playback and deletion identify a recording by the current task's id
 * together with the attachment's id.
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
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment

class AttachmentActionListener(private val fragment: TaskAddDialogFragment) : AttachmentAdapter.AttachmentListener {

    override fun onDelete(position: Int, attachment: ArrayList<AttachmentDetail>) {
        // The position indexes the adapter's list, and the matching object is removed from the
        // draft list by equality. If no equal item is found, nothing is removed but the adapter
        // still refreshes. The !! throws when the draft has no list.
        fragment.attachment.attachmentList!!.remove(attachment[position])
        // The view model receives the draft's list object itself rather than a new copy.
        fragment.attachmentViewModel.setAttachments(fragment.attachment.attachmentList)
        fragment.theAttachmentRecordAdapter.notifyDataSetChanged()
    }

    override fun onPlayback(
        position: Int, attachment: ArrayList<AttachmentDetail>,
        playIcon: ImageView, pauseIcon: ImageView, attachmentProgress: SeekBar,
        currentDuration: TextView, duration: TextView,
        deleteLayout: ConstraintLayout, playbackProgressBar: ConstraintLayout
    ) {
        // The cast of taskFlow.value throws if the flow does not hold a TaskItem.
        RecordingPlayer.playRecording(fragment.requireContext(),
            (fragment.taskAddNewViewModel.taskFlow.value as TaskItem).id,
            attachment[position].id,
            playIcon,
            pauseIcon,
            attachmentProgress,
            currentDuration,
            duration,
            deleteLayout,
            playbackProgressBar
        )
    }

    override fun onOpen(position: Int, attachment: java.util.ArrayList<AttachmentDetail>) {
        // The stored recording is deleted before the row is dropped, so both the file and the list
        // entry go in one action.
        RecordingPlayer.deleteRecording(fragment.requireContext(),
            (fragment.taskAddNewViewModel.taskFlow.value as TaskItem).id,
            attachment[position].id)
        fragment.attachment.attachmentList!!.remove(attachment[position])
        fragment.attachmentViewModel.setAttachments(fragment.attachment.attachmentList)
        fragment.theAttachmentRecordAdapter.notifyDataSetChanged()
    }

    override fun onToggleSelection(playbackProgressBar: java.util.ArrayList<AttachmentDetail>, playIcon: ImageView, pauseIcon: ImageView) {
        // Switches to the play icon and pauses the single player held by RecordingPlayer,
        // whichever row fired this.
        RecordingPlayer.mediaPlayer.let {  mediaPlayer ->
            pauseIcon.visibility = View.GONE
            playIcon.visibility = View.VISIBLE

            RecordingPlayer.mediaPlayer.pause()
        }
    }

    override fun onRename(position: Int, attachment: java.util.ArrayList<AttachmentDetail>) {
        // Only document attachments are opened, and other kinds ignore this action.
        if (attachment[position].isDocument){
            RecordingPlayer.openAttachment(position, fragment.requireContext(), attachment)
        }
    }

    override fun onEdit(position: Int, attachment: java.util.ArrayList<AttachmentDetail>) {
        // Opens the media viewer with the full list and the tapped position.
        RecordingPlayer.openMediaViewer(position, fragment.requireContext(), attachment)
    }
}
