/*
 * Sends a delete tap on a category row to the action listener, along with the row's position and
 * the category list given at construction.
 */
package app.ui.adapters

import com.sollatra.todolist.domain.models.CategoryItem
import java.util.ArrayList

/**
 * Reads the position at click time so rows that moved still report where they are now.
 */
class CategoryDeleteClickListener(
    val listener: CategorySelectionAdapter.OnCategoryActionListener,
    val holder: CategorySelectionAdapter.CategoryViewHolder,
    val categoryList: ArrayList<CategoryItem>
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        // While the row is not bound, bindingAdapterPosition is RecyclerView.NO_POSITION, and the
        // listener receives that value as it is.
        listener.onCategoryDeleted(holder.bindingAdapterPosition, categoryList)
    }
}
