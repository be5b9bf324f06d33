/*
 * Merges a freshly obtained attachment list into the fragment's state, ignoring null. Existing
 * view-model items come first and the new ones follow, so with 2 stored and 3 received the adapter
 * shows 5 in that order. The task's attachment object then gains the same 3 items and is marked as
 * set.
 */
package app.task.callbacks

import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment

class AttachmentListAppendCallback(
    @JvmField val tAddTaskFragment: TaskAddOldFragment,
) : (ArrayList<AttachmentDetail>?) -> Unit {

    override fun invoke(attachments: ArrayList<AttachmentDetail>?) {
        if (attachments != null) {
            with(tAddTaskFragment) {
                // The combined list is a new object, handed to setAttachments whole before the
                // adapter is told to redraw.
                val attList =
                    ArrayList<AttachmentDetail>()

                attList.addAll(
                    attachmentViewModel
                        .getAttachments(),
                )
                attList.addAll(attachments)

                attachmentViewModel.setAttachments(attList)
                theAttachmentRecordAdapter.notifyDataSetChanged()
                if (attachment.attachmentList == null) {
                    attachment.attachmentList = arrayListOf()
                }

                attachment.attachmentList!!.addAll(attachments)
                attachment.isAttachmentSet = true
                addNewViewModel.setAttachment(attachment)
            }
        }
    }
}
