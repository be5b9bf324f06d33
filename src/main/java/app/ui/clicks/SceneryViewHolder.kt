/*
 * Holds one scenery theme item. Its constructor puts a mode-0 ClickDispatchListener on the card,
 * which reports this holder's adapter position to iMainCategoryClicked.
 */
package app.ui.clicks

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.databinding.ThemeSceneryItemBinding

class SceneryViewHolder(
     val context: Context,
     val binding : ThemeSceneryItemBinding,
    iMainCategoryClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.sceneryCard.setOnClickListener(
            ClickDispatchListener(0, iMainCategoryClicked, this),
        )
    }

}
