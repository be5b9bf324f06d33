/*
 * Handles a tap on a category's menu icon. At click time it gathers the row's position, the
 * adapter's current category list and the row's three-dot and hidden-marker images, then passes
 * all of them to the category listener in one call.
 */
package app.ui.adapters

import android.view.View
import com.sollatra.todolist.domain.models.CategoryItemWithNotCompleteTaskCount

/**
 * Reads the position when clicked, so it follows moves made after the row was bound.
 */
class CategoryMenuClickListener(private val listener: CategoryAdapter.CategoryListener, private val holder: CategoryAdapter.CategoryViewHolder, private val categoryList: List<CategoryItemWithNotCompleteTaskCount>
) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        // adapterPosition counts rows in the RecyclerView's own adapter, while the list sent below
        // belongs to this row's adapter, so the two index the same rows only when CategoryAdapter
        // is not nested in another adapter; an unbound row gives RecyclerView.NO_POSITION.
        val pos = holder.adapterPosition
        val threeDotImageView = holder.binding.iv3Dot

        val hideStatusImageView = holder.binding.ivHideStatus

        // The two image views are passed so the receiver can anchor a menu and change the hidden
        // marker.
        // The adapter's list as it is now: the one caught when the holder was made goes stale once rows are added or
        // removed (a reused holder then sees the wrong category or none).
        listener.onCategoryMenu(pos, (holder.bindingAdapter as? CategoryAdapter)?.currentList ?: categoryList,threeDotImageView,hideStatusImageView)

    }
}
