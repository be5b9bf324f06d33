/*
 * Appends a received attachment list, ignoring null, in two places the fragment keeps apart: the
 * list the attachment view model feeds to the adapter, and the list inside the task's attachment
 * object. The adapter is notified only after the view model holds the merged list.
 */
package app.task.callbacks

import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment

class AttachmentListMergeCallback (
    @JvmField val tAddTaskFragment: TaskAddOldFragment
) : (ArrayList<AttachmentDetail>?) -> Unit {
    override fun invoke(obtainedItems: ArrayList<AttachmentDetail>?) {
        if (obtainedItems != null) {
            with(tAddTaskFragment) {
                val obtainedAtt =
                    ArrayList<AttachmentDetail>()
                obtainedAtt.addAll(
                    attachmentViewModel
                        .getAttachments()
                )
                obtainedAtt.addAll(obtainedItems)

                attachmentViewModel.setAttachments(obtainedAtt)
                theAttachmentRecordAdapter.notifyDataSetChanged()
                if (attachment.attachmentList == null) {
                    attachment.attachmentList = arrayListOf()
                }

                attachment.attachmentList!!.addAll(obtainedItems)
                // This flag is set even for an empty received list, since only null is filtered
                // out above.
                attachment.isAttachmentSet = true
                addNewViewModel.setAttachment(attachment)

            }
        }
    }
}
