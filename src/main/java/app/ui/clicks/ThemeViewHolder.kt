package app.ui.clicks

import androidx.recyclerview.widget.RecyclerView
import app.specialoffer.ViewClickHandler
import com.sollatra.todolist.databinding.ThemeSelItemBinding

class ThemeViewHolder(val binding : ThemeSelItemBinding, val themeClickListener:  (adapterPosition: Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        // Clicks go to the shared handler with code 1 and this holder, not straight to
        // themeClickListener.
        binding.themeSelItemCard.setOnClickListener (
            ViewClickHandler(this, 1))

    }

    // The position of this holder's theme, which the click handler passes to themeClickListener
    fun getTypeId() = bindingAdapterPosition

    companion object {
        val DEFAULT_TYPE = 0
    }
}
