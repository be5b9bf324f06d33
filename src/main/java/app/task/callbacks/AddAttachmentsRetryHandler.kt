/*
 * Takes attachments handed back by a retry and appends them to the task-creation dialog's data.
 * The adapter's list is rebuilt as a copy holding old plus new items. The draft record's list is
 * extended in place and the record is republished. These two lists are separate objects holding
 * the same items.
 */
package app.task.callbacks

import androidx.core.content.ContextCompat
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment

class AddAttachmentsRetryHandler(private val fragment: TaskAddDialogFragment) :
    (ArrayList<AttachmentDetail>?) -> Unit {

    override fun invoke(attachments: ArrayList<AttachmentDetail>?) {
        // The binding must be non-null here, otherwise the !! throws.
        val binding = fragment.binding!!

        binding.rootLayout.background = ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.bg_rectangle_color_surface_top_r12_s1
        )

        // When attachments is null, only the background is reset.
        attachments?.let {
            val attachmentsNew = ArrayList<AttachmentDetail>()
            attachmentsNew.addAll(fragment.attachmentViewModel.attachments)
            attachmentsNew.addAll(it)

            fragment.attachmentViewModel.setAttachments(attachmentsNew)
            // Every row is redrawn, because the whole list was replaced rather than specific items
            // reported.
            fragment.theAttachmentRecordAdapter.notifyDataSetChanged()

            fragment.attachment.apply {
                if (attachmentList == null)
                    attachmentList = ArrayList()

                // Appending to the draft's list instead of replacing it keeps items that were
                // attached earlier.
                attachmentList!!.addAll(it)
                isAttachmentSet = true

                fragment.taskAddNewViewModel.setAttachment(this)
            }
        }
    }
}
