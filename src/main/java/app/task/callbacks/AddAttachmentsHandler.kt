/*
 * Merges attachments returned to the task-creation dialog into both of its holders: the view model
 * list that feeds the adapter, and the draft attachment record, which is then handed to the task
 * view model. The background is reset whether or not anything came back.
 */
package app.task.callbacks

import androidx.core.content.ContextCompat
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment

class AddAttachmentsHandler(private val fragment: TaskAddDialogFragment) : (ArrayList<AttachmentDetail>?) -> Unit {

    override fun invoke(attachments: ArrayList<AttachmentDetail>?) {
        // Throws if the dialog's binding is already gone.
        val binding = fragment.binding!!

        binding.rootLayout.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_rectangle_color_surface_top_r12_s1)

        // A null result skips every update below the background change.
        attachments?.let {
            val attachmentsNew = ArrayList<AttachmentDetail>()
            // Existing items come first and returned ones follow, so the rows keep their earlier
            // positions.
            attachmentsNew.addAll(fragment.attachmentViewModel.attachments)
            attachmentsNew.addAll(it)

            fragment.attachmentViewModel.setAttachments(attachmentsNew)
            fragment.theAttachmentRecordAdapter.notifyDataSetChanged()

            fragment.attachment.apply {
                // The draft's list is created on first use, so the first batch starts from empty.
                if (attachmentList == null)
                    attachmentList = ArrayList()

                attachmentList!!.addAll(it)
                // An empty but non-null batch still marks the draft as having attachments.
                isAttachmentSet = true

                fragment.taskAddNewViewModel.setAttachment(this)
            }
        }
    }
}
