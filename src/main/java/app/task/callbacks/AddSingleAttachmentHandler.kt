/*
 * Adds one attachment to the task-creation dialog. It copies the view model's list plus the new
 * item into a fresh list for the adapter, and adds the item to the draft record's list, creating
 * that list when missing. The updated draft is then sent to the task view model.
 */
package app.task.callbacks

import androidx.core.content.ContextCompat
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment

class AddSingleAttachmentHandler(private val fragment: TaskAddDialogFragment) : (AttachmentDetail?) -> Unit {

    override fun invoke(attachment: AttachmentDetail?) {
        // The !! throws if the view has already been destroyed.
        val binding = fragment.binding!!

        binding.rootLayout.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_rectangle_color_surface_top_r12_s1)

        // A null attachment changes only the background.
        if (attachment != null) {
            val attachments = ArrayList<AttachmentDetail>()
            attachments.addAll(fragment.attachmentViewModel.attachments)
            // The new item goes last, so with 4 existing rows it lands at index 4.
            attachments.add(attachment)

            fragment.attachmentViewModel.setAttachments(attachments)
            fragment.theAttachmentRecordAdapter.notifyDataSetChanged()

            fragment.attachment.apply {
                // With no list yet, a one-item list is made instead of appending.
                if (attachmentList != null)
                    attachmentList!!.add(attachment)
                else attachmentList = arrayListOf(attachment)

                isAttachmentSet = true

                fragment.taskAddNewViewModel.setAttachment(this)
            }
        }
    }
}
