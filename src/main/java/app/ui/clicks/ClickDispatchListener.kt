package app.ui.clicks

import android.view.View
import com.google.android.material.snackbar.Snackbar

// Mode 0 forwards a scenery item click; any other mode runs a snackbar action click.
class ClickDispatchListener(
    private val mode: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // The target is the item callback and the payload is the holder whose current position
            // is passed to it.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onCategoryClicked = target as (Int) -> Unit
                val viewHolder = payload as SceneryViewHolder
                onCategoryClicked(viewHolder.bindingAdapterPosition)
            }
            else -> {
                // The target is the bar and the payload is the action listener, which runs before
                // the bar is told of the click.
                val bar = target as Snackbar
                val listener = payload as View.OnClickListener
                listener.onClick(view)
                // the action closes the bar
                bar.dismiss()
            }
        }
    }
}
