/*
 * Forwards a category checkbox change to the adapter's listener with the row's current position,
 * the shared category list and the new state, only when the user pressed the button.
 */
package app.ui.adapters

import com.sollatra.todolist.domain.models.CategoryItem
import android.widget.CompoundButton
import java.util.ArrayList

class CategoryCheckListener(
    val listener: CategorySelectionAdapter.OnCategoryActionListener,
    val holder: CategorySelectionAdapter.CategoryViewHolder,
    val categoryList: ArrayList<CategoryItem>
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.isPressed) {
            listener.onCategoryChecked(holder.bindingAdapterPosition, categoryList, isChecked)
        }
    }
}
