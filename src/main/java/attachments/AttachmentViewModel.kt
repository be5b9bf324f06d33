/*
 * Every getter hands out the same list object, and every setter goes through setAttachments, which
 * swaps the list's contents in place.
 */
package attachments

import androidx.lifecycle.ViewModel
import com.sollatra.todolist.domain.models.AttachmentDetail

/**
 * The attachments shown while a task is added or edited. attachmentDetails is the one list the
 * attachment adapter shows, so every change is made in place and the screen then notifies the
 * adapter.
 */
class AttachmentViewModel : ViewModel() {

    val attachmentDetails = ArrayList<AttachmentDetail>()

    val attachments: ArrayList<AttachmentDetail>
        get() = attachmentDetails

    /**
     * The JvmName avoids a JVM clash with getAttachments, the getter generated for the attachments
     * property.
     */
    @JvmName("attachmentList")
    fun getAttachments(): ArrayList<AttachmentDetail> = attachmentDetails

    fun setAttachments(list: List<AttachmentDetail>?) {
        // The list is copied first so that passing attachmentDetails itself is not emptied by
        // clear() before addAll; null gives an empty list.
        val newList = ArrayList(list ?: emptyList())
        attachmentDetails.clear()
        attachmentDetails.addAll(newList)
    }

    fun loadAttachments(list: List<AttachmentDetail>?) = setAttachments(list)

    fun updateAttachments(list: List<AttachmentDetail>?) = setAttachments(list)
}
