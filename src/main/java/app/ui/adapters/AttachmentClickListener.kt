/*
 * Forwards a click to AttachmentListener.onDelete with the holder's position at click time and the
 * shared attachment list, so deletion targets the row's current index.
 */
package app.ui.adapters

import com.sollatra.todolist.domain.models.AttachmentDetail
import android.view.View
import java.util.ArrayList

class AttachmentClickListener(private val listener:AttachmentAdapter.AttachmentListener,
                              private val holder:AttachmentAdapter.DocumentViewHolder,
                              private val attachmentDetailList: ArrayList<AttachmentDetail>
) :View.OnClickListener{
    override fun onClick(p0: View?) {
        listener.onDelete(holder.bindingAdapterPosition,attachmentDetailList)
    }

}
