/*
 * Routes a row click to a rename or edit callback chosen by eventType, passing the holder's
 * position at click time and the row list. The listener, holder and list are stored untyped and
 * cast on each click.
 */
package app.ui.adapters

import com.sollatra.todolist.domain.models.MyTime
import com.sollatra.todolist.domain.models.AttachmentDetail
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

// eventType 0: attachment row, anything else: remind-at row
class ListItemClickListener(private val listener:Any,private val holder:RecyclerView.ViewHolder,private val items:ArrayList<*>,private val eventType:Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(eventType){
            0 -> {
                // With eventType 0 the listener must be an AttachmentListener and the holder a
                // DocumentViewHolder, or the cast throws ClassCastException.
                val listener1 = listener as AttachmentAdapter.AttachmentListener
                val holder1 = holder as AttachmentAdapter.DocumentViewHolder
                listener1.onRename(holder1.bindingAdapterPosition,items as ArrayList<AttachmentDetail>)
            }
            else ->{
                val listener1 = listener as RemindAtAdapter.RemindAtListener
                val holder1 = holder as RemindAtAdapter.RemindAtViewHolder
                listener1.onEditClicked(holder1.bindingAdapterPosition,items as ArrayList<MyTime>)
            }
        }
    }
}
