package app.ui.adapters

import android.view.View

/**
 * A `View.OnClickListener` capturing the listener, the ViewHolder, and the
 * item list, forwarding to [TemplateAdapter.TemplateListener.onTemplateSelected].
 */
class TemplateClickListener(
    private val listener: TemplateAdapter.TemplateListener,
    private val viewHolder: TemplateAdapter.TemplateViewHolder,
    private val templateList: ArrayList<Int>,
) : View.OnClickListener {

    /**
     * The position is read at click time, so it is NO_POSITION (-1) if the holder has been
     * detached from the adapter.
     */
    override fun onClick(view: View?) {
        listener.onTemplateSelected(viewHolder.bindingAdapterPosition, templateList)
    }
}
