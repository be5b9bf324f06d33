/*
 * GridLayoutManager asks for the width of each adapter position; the lookup reads the item at that
 * position from the fragment's view model list and answers by its kind.
 */
package app.theme2

import androidx.recyclerview.widget.GridLayoutManager
import com.sollatra.todolist.Fragments.ThemeSelectionMainFragment
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.domain.models.ThemeType

/**
 * Widths in the theme grid of 20 spans: a group heading takes the whole row, a pure colour a fifth of it, a
 * texture or scenery picture half of it.
 */
class ThemeSpanSizeLookup(private val fragment: ThemeSelectionMainFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // themeItems must hold an entry for every adapter position, or this index throws.
        val item = fragment.viewModel.themeItems[position]
        return when {
            // Anything that is not a Theme, not only a heading, takes the full row.
            item !is Theme -> 20
            item.themeType == ThemeType.PURE_COLOR -> 4
            else -> 10
        }
    }
}
