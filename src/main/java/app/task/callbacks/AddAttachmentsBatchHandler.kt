/*
 * Adds a picked batch of attachments to the task-creation dialog in two places. The adapter's list
 * is replaced by a new list holding the old items followed by the new ones. The draft attachment
 * record gets the same items appended and is then pushed to the task view model.
 */
package app.task.callbacks

import androidx.core.content.ContextCompat
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment

class AddAttachmentsBatchHandler(private val fragment: TaskAddDialogFragment) : (ArrayList<AttachmentDetail>?) -> Unit {

    override fun invoke(attachments: ArrayList<AttachmentDetail>?) {
        // The view must still exist, because the !! throws if this runs after the binding was
        // cleared.
        val binding = fragment.binding!!

        binding.rootLayout.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_rectangle_color_surface_top_r12_s1)

        // A null result only restores the background, and nothing is added.
        attachments?.let {
            // A new list is built instead of appending in place, for example 2 existing plus 3
            // picked gives 5 entries in that order.
            val attachmentsNew = ArrayList<AttachmentDetail>()
            attachmentsNew.addAll(fragment.attachmentViewModel.attachments)
            attachmentsNew.addAll(it)

            fragment.attachmentViewModel.setAttachments(attachmentsNew)
            fragment.theAttachmentRecordAdapter.notifyDataSetChanged()

            fragment.attachment.apply {
                if (attachmentList == null)
                    attachmentList = ArrayList()

                attachmentList!!.addAll(it)
                // The flag is set even when the batch is empty.
                isAttachmentSet = true

                fragment.taskAddNewViewModel.setAttachment(this)
            }
        }
    }
}
