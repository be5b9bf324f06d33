package app.ui.adapters

import java.util.ArrayList

/**
 * Reads the position at click time so rows that moved still report where they are now.
 */
class CategoryClickListener3(
    val listener: CategoryAdapter.CategoryListener,
    val holder: CategoryAdapter.CategoryViewHolder,
    val categoryList: ArrayList<com.sollatra.todolist.data.models.CategoryItem>
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        listener.onCategoryClick(holder.e(), categoryList)
    }
}
