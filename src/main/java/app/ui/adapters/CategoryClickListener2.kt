package app.ui.adapters

import android.view.View
import com.sollatra.todolist.domain.models.CategoryItemWithNotCompleteTaskCount

/**
 * Reads the position when clicked, so it follows moves made after the row was bound.
 */
class CategoryClickListener2(private val listener: CategoryAdapter.CategoryListener, private val holder: CategoryAdapter.CategoryViewHolder, private val categoryList: List<CategoryItemWithNotCompleteTaskCount>
) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        val pos = holder.adapterPosition
        val threeDataImageView = holder.binding.iv3Dot

        val hideStatusImageView = holder.binding.ivHideStatus

        // The two image views are passed so the receiver can anchor a menu and change the hidden
        // marker.
        listener.onCategoryMenu(pos, categoryList,threeDataImageView,hideStatusImageView)

    }
}
