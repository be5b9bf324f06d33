/*
 * Handles a tap on a separator row. It reports the row's type through onSeparatorToggled for every
 * separator type except SEARCH, and does nothing for SEARCH.
 */
package app.ui.adapters

import com.sollatra.todolist.domain.enums.SeparatorType
import com.sollatra.todolist.domain.models.SeparatorItem

class SeparatorTapHandler(private val iconPickerFragment: TaskListAdapter) : (Int) -> Unit {

    override operator fun invoke(position: Int) {
        // The position must point at a SeparatorItem inside the list; an index out of range, or
        // any other item type, throws.
        val separator = iconPickerFragment.adapter.items[position] as SeparatorItem
        if (separator.type != SeparatorType.SEARCH) {
            iconPickerFragment.taskListener.onSeparatorToggled(separator.type)
        }
    }
}
