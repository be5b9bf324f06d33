/*
 * Turns a click into a call of the given callback with the holder's position at click time.
 */
package app.ui.adapters

import android.view.View

class CategoryClickListener(private val listener:(Int)->Unit,private val holder: CategoryTopAdapter.CategoryViewHolder) :View.OnClickListener{
    override fun onClick(holderView: View?) {
        listener(holder.bindingAdapterPosition)
    }
}
