/*
 * Forwards a texture item click to onTextureClicked with the holder's adapter position, read when
 * clicked.
 */
package app.ui.clicks

import android.view.View

class TextureClickListener(
    private val onTextureClicked: (Int) -> Unit,
    private val viewHolder: TextureViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        onTextureClicked(viewHolder.bindingAdapterPosition)
    }
}
