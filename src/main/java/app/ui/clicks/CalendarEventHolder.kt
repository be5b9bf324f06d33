/*
 * Wires the card tap once, when the holder is built, so rebinding to another row needs no new
 * listener.
 */
package app.ui.clicks

import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.databinding.CalendarEventItemBinding

/**
 * A calendar row (a task or a device calendar event); a tap hands its position to onClick.
 */
class CalendarEventHolder(
    val binding: CalendarEventItemBinding,
    val onClick: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The position is read at tap time; a null onClick ignores taps.
        binding.containerCard.setOnClickListener { onClick?.invoke(bindingAdapterPosition) }
    }
}
