/*
 * Shows categories as checkable chips in a diffing RecyclerView adapter and reports the id of a
 * tapped category. Each holder attaches a CategoryClickListener to its chip, which passes the
 * row's position to the lambda built in onCreateViewHolder; that lambda maps the position to
 * getItem(position).id before calling onCategorySelected.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ItemCategoryTopRecyclerBinding
import com.sollatra.todolist.domain.models.CategoryItem
import app.utils.localizedCategoryName

class CategoryTopAdapter(private val onCategorySelected: (Int) -> Unit) :
    ListAdapter<CategoryItem, CategoryTopAdapter.CategoryViewHolder>(CategoryTopAdapter.CategoryDiffCallback()) {

    /**
     * Attaches the chip listener once per holder, not per bind, so the position is read when
     * clicked rather than captured.
     */
    class CategoryViewHolder(val binding:ItemCategoryTopRecyclerBinding,listener:(Int)->Unit):RecyclerView.ViewHolder(binding.root){
        init {
            binding.chip.setOnClickListener(CategoryClickListener(listener,this))
        }


    }

    class CategoryDiffCallback : DiffUtil.ItemCallback<CategoryItem>() {
        /**
         * Rows match by id alone, so a renamed or recoloured category keeps its row and is only
         * rebound.
         */
        override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
            return oldItem.isSelected == newItem.isSelected &&
                oldItem.id == newItem.id &&
                oldItem.hideStatus == newItem.hideStatus &&
                oldItem.categoryName == newItem.categoryName &&
                oldItem.categoryColor == newItem.categoryColor
        }

    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val curCategory = getItem(position)
        // Built-in categories (id <= 4) get their display name resolved through the context
        val categoryName = if(curCategory.id<=4){
            val context = holder.binding.root.context
            // A null name is passed on as "Everything"; custom categories (id above 4) show their
            // stored name unchanged.
            localizedCategoryName(context,curCategory.categoryName?:"Everything")
        }
        else {
            curCategory.categoryName
        }
        holder.binding.chip.text = categoryName
        // Checked state is reset from isSelected on each bind, so a toggled chip lasts only until
        // the row is rebound.
        holder.binding.chip.isChecked = curCategory.isSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemCategoryTopRecyclerBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_category_top_recycler,parent,false))
        // The clicked position is mapped to a category id here, using the list current at click
        // time.
        return CategoryViewHolder(binding){
            onCategorySelected(getItem(it).id)
        }
    }

}
