/*
 * Plugged into CategoryAdapter as its listener: on a row's menu tap it builds a PopupMenu anchored
 * to the three-dot icon and hands item clicks to ManageCategoriesMenuListener with the category
 * id, the fragment and the row position.
 */
package managecategories

import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import app.managecategories.ManageCategoriesMenuListener
import app.ui.adapters.CategoryAdapter
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.CategoryItemWithNotCompleteTaskCount
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoriesFragment

/**
 * A category row's menu (the three dots): edit, hide or show (whichever applies), delete.
 */
class ManageCategoriesListener(private val fragment: ManageCategoriesFragment) : CategoryAdapter.CategoryListener {
    override fun onCategoryMenu(
        position: Int,
        categoryItems: List<CategoryItemWithNotCompleteTaskCount>,
        ivThreeDot: ImageView,
        ivHideStatus: ImageView
    ) {
        // A position outside the list, e.g. 5 in a 5-item list, returns without a menu instead of
        // throwing.
        if (position !in categoryItems.indices) return
        val category = categoryItems[position]
        PopupMenu(fragment.requireContext(), ivThreeDot).apply {
            menuInflater.inflate(R.menu.manage_categories_popup_menu, menu)
            // Exactly one of hide and show is visible: a hidden category (hideStatus true) offers
            // show.
            menu.findItem(R.id.hide).isVisible = !category.hideStatus
            menu.findItem(R.id.show).isVisible = category.hideStatus
            setOnMenuItemClickListener(ManageCategoriesMenuListener(category.id, fragment, position))
            show()
        }
    }
}
