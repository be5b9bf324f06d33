/*
 * Renders category rows from a ListAdapter, whose currentList is replaced through submitList and
 * compared by CategoryDiffCallback. onBindViewHolder maps each item's color code to a color
 * resource and localizes the names of the lowest ids. It also shows the count of tasks not yet
 * completed and the hide marker. The three-dot click listener is attached once per holder using
 * mListener, which must be set before the first holder is created.
 */
package app.ui.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ItemManageCategoryRecyclerBinding
import com.sollatra.todolist.domain.models.CategoryItemWithNotCompleteTaskCount
import app.utils.localizedCategoryName as getString

class CategoryAdapter :
    ListAdapter<CategoryItemWithNotCompleteTaskCount, RecyclerView.ViewHolder>(CategoryDiffCallback()) {

    lateinit var mListener: CategoryListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).binding.apply {

            val mContext = root.context
            // Codes 1 to 5, 7 and 8 have their own color. Code 6 and any other value, 0 for
            // example, fall back to blue.
            val resolvedColor = when (currentList[position].categoryColor) {
                1 -> R.color.red
                2 -> R.color.orange
                3 -> R.color.yellow
                4 -> R.color.green
                5 -> R.color.turquoise
                7 -> R.color.purple
                8 -> R.color.pink
                else -> R.color.blue
            }

            // Ids up to 4 are translated through localizedCategoryName, which is imported as
            // getString and is not Context.getString. A null name uses the key Everything. Higher
            // ids show the stored name as it is.
            tvCategoryName.text = if (currentList[position].id <= 4) {
                getString(mContext, currentList[position].categoryName ?: "Everything")
            } else {
                currentList[position].categoryName
            }
            // SRC_IN keeps the dot's shape but replaces its color with the resolved one.
            ivDot.setColorFilter(
                ContextCompat.getColor(mContext, resolvedColor), PorterDuff.Mode.SRC_IN
            )
            tvCategoryNumber.text = currentList[position].notCompletedTaskCount.toString()

            // Both states are set on every bind, so a recycled row never keeps the previous item's
            // hide marker.
            ivHideStatus.isVisible = currentList[position].hideStatus

        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {

        // Each holder stores the currentList it sees at creation; after a later submitList its
        // click listener passes the adapter's list of that moment instead (CategoryMenuClickListener).
        return CategoryViewHolder(
            ItemManageCategoryRecyclerBinding.bind(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.item_manage_category_recycler, parent, false)
            ), listener = mListener, currentList
        )

    }

    interface CategoryListener {

        fun onCategoryMenu(
            position: Int,
            categoryItems: List<CategoryItemWithNotCompleteTaskCount>,
            ivThreeDot: ImageView,
            ivHideStatus: ImageView
        )
    }

    class CategoryViewHolder(
        val binding: ItemManageCategoryRecyclerBinding,
        listener: CategoryListener,
        categoryList: List<CategoryItemWithNotCompleteTaskCount>
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.iv3Dot.setOnClickListener(
                CategoryMenuClickListener(
                    listener,
                    this,
                    categoryList
                )
            )
        }
    }

}
