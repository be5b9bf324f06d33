/*
 * Adds a received attachment list to the task being edited in the fragment, and does nothing when
 * the list is null. The view model gets a new combined list and the adapter is redrawn. The task's
 * attachment object gets the same items and is then pushed to the add-task view model.
 */
package app.task.callbacks

import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment

class AttachmentListAddCallback(
    @JvmField val tAddTaskFragment: TaskAddOldFragment
) : (ArrayList<AttachmentDetail>?) -> Unit {

    override fun invoke(attachments: ArrayList<AttachmentDetail>?) {
        if (attachments != null) {
            with(tAddTaskFragment) {
                val attList =
                    ArrayList<AttachmentDetail>()

                attList.addAll(
                    attachmentViewModel
                        .getAttachments()

                )
                attList.addAll(attachments)

                attachmentViewModel.setAttachments(attList)
                theAttachmentRecordAdapter.notifyDataSetChanged()
                // A task with no attachments yet holds a null list, so one is created here before
                // the items are added below.
                if (attachment.attachmentList == null) {
                    attachment.attachmentList =
                        arrayListOf()
                }
                attachment.attachmentList!!
                    .addAll(attachments)
                attachment.isAttachmentSet = true
                addNewViewModel.setAttachment(attachment)
            }
        }
    }
}
