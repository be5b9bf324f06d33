/*
 * Holds one pure-color theme item. At construction it wires the card to a PureColorClickListener,
 * so each click reports this holder's current position to iMainCategoryClicked.
 */
package app.ui.clicks

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.databinding.ThemePureColorItemBinding

class PureColorViewHolder(
    val context: Context,
    val binding : ThemePureColorItemBinding,
    iMainCategoryClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        val listener = PureColorClickListener(iMainCategoryClicked, this)
        binding.pureColorCard.setOnClickListener(listener)

    }

}
