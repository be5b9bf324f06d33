/*
 * RecyclerView adapter that shows a list of categories, each row with a title and a checkbox. Each
 * holder attaches two wrapper listeners once, when it is created. They receive the holder itself
 * and the shared categoryList, and report through a single OnCategoryActionListener. On binding,
 * titles of built-in ids are localized, other titles are shown as stored, and the row with id 9999
 * shows an icon in place of the checkbox.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.utils.localizedCategoryName
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ItemCategorySelectionRecyclerBinding
import com.sollatra.todolist.domain.models.CategoryItem

class CategorySelectionAdapter(
    private val context: Context,
    val categoryList: ArrayList<CategoryItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read in onCreateViewHolder, so it must be assigned before the RecyclerView creates its first
     * row; otherwise lateinit access throws.
     */
    lateinit var mListener: OnCategoryActionListener

    /**
     * Listeners are attached once per holder and not on each bind, so they have to find their item
     * from the holder at click time, not from a captured position.
     */
    class CategoryViewHolder(
        val binding: ItemCategorySelectionRecyclerBinding,
        listener: OnCategoryActionListener,
        categoryList: ArrayList<CategoryItem>
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            fun categoryClickListener() = CategoryDeleteClickListener(listener, this, categoryList)
            binding.categoryContainer.setOnClickListener(categoryClickListener())
            fun categoryCheckListener() = CategoryCheckListener(listener, this, categoryList)
            binding.categoryCheckbox.setOnCheckedChangeListener(categoryCheckListener())
        }
    }

    interface OnCategoryActionListener {
        fun onCategoryDeleted(id: Int, categoryList: ArrayList<CategoryItem>)
        fun onCategoryChecked(id: Int, categoryList: ArrayList<CategoryItem>, isChecked: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(
            ItemCategorySelectionRecyclerBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_category_selection_recycler, parent, false)
            ),
            mListener,
            categoryList
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as CategoryViewHolder) {
            with(binding) {
                fun categoryTitleText(categoryName: String?) {
                    // Ids up to 4 (including negative ones) count as built-in and go through
                    // localizedCategoryName, with a null name falling back to "EveryThing"; for
                    // example id 3 goes through localization, while id 7 named "Gym" shows "Gym"
                    // unchanged.
                    if (categoryList[position].id <= 4) {
                        categoryTitle.text = context.localizedCategoryName(categoryName ?: "EveryThing")
                    } else {
                        categoryTitle.text = categoryList[position].categoryName
                    }
                }
                categoryTitleText(categoryList[position].categoryName)
                // The checked-change listener is already attached from init, so this assignment
                // fires it whenever a recycled checkbox's state differs from the item's.
                categoryCheckbox.isChecked = categoryList[position].isSelected
                // Both branches set both visibilities because holders are recycled; otherwise a
                // row reused from the 9999 item would keep its hidden checkbox.
                if (categoryList[position].id == 9999) {
                    categoryCheckbox.visibility = View.GONE
                    categoryIcon.visibility = View.VISIBLE
                } else {
                    categoryCheckbox.visibility = View.VISIBLE
                    categoryIcon.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Reads the live size of the shared list, so the adapter must be notified after callers
        // add or remove entries.
        return categoryList.size
    }
}
