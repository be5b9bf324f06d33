package app.ui.adapters

import android.widget.CompoundButton
import java.util.ArrayList

/**
 * Passes the current position, the list and the new state.
 */
class CategoryCheckListener(
    val listener: CategoryAdapter.CategoryListener,
    val holder: CategoryAdapter.CategoryViewHolder,
    val categoryList: ArrayList<com.sollatra.todolist.data.models.CategoryItem>
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only user presses pass, so bind-time changes are ignored.
        if (buttonView.isPressed) {
            listener.onCategoryChecked(holder.e(), categoryList, isChecked)
        }
    }
}
