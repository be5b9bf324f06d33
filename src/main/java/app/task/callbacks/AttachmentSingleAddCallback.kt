/*
 * Adds one attachment, when it is not null, to the fragment's displayed list and to the task being
 * built. The view model gets a new list of its current items plus this one, and the adapter is
 * redrawn. The task's attachment object either gains the item or, with no list yet, gets a
 * one-item list, and is then handed to the add-task view model.
 */
package app.task.callbacks

import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment

class AttachmentSingleAddCallback(
    @JvmField val tAddTaskFragment: TaskAddOldFragment
) : (AttachmentDetail?) -> Unit {

    override fun invoke(attachmentDetail: AttachmentDetail?) {
        if (attachmentDetail != null) {
            with(tAddTaskFragment) {

                val attList =
                    ArrayList<AttachmentDetail>()

                attList.addAll(
                    attachmentViewModel.getAttachments()
                )
                // Appended last, so with 4 stored items it becomes the fifth row.
                attList.add(attachmentDetail)

                attachmentViewModel.setAttachments(attList)
                theAttachmentRecordAdapter.notifyDataSetChanged()
                if (attachment.attachmentList != null) {
                    attachment.attachmentList!!
                        .add(attachmentDetail)
                } else {
                    attachment.attachmentList =
                        arrayListOf(attachmentDetail)
                }
                attachment.isAttachmentSet = true
                addNewViewModel.setAttachment(attachment)
            }
        }
    }
}
