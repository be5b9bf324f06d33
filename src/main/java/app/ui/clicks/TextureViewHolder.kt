/*
 * Holds one texture theme item. At construction it attaches a TextureClickListener to the card, so
 * each click reports this holder's current adapter position to iMainCategoryClicked.
 */
package app.ui.clicks

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.databinding.ThemeTextureItemBinding

class TextureViewHolder(
    val context: Context,
    val binding : ThemeTextureItemBinding,
    iMainCategoryClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        val listener = TextureClickListener(iMainCategoryClicked, this)
        binding.themeSelItemCard.setOnClickListener(listener)

    }

}
