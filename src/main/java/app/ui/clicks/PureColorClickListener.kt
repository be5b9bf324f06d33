/*
 * Forwards a pure-color item click to the callback with the holder's adapter position, read at
 * click time.
 */
package app.ui.clicks

import android.view.View

class PureColorClickListener(
    private val onCategoryClicked: (Int) -> Unit,
    private val viewHolder: PureColorViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        onCategoryClicked(viewHolder.bindingAdapterPosition)
    }
}
