/*
 * Lists pie-chart categories, each row showing a category name, its pending-task count and a
 * colour swatch. Every swatch comes from the single base colour given to the adapter, and each
 * item's factor scales that colour's red, green and blue channels, so categories appear as lighter
 * or darker shades of it.
 */
package app.ui.adapters

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ItemPieChartCategoryRecyclerBinding
import com.sollatra.todolist.domain.models.PieChartPendingTaskItem

class PieChartCategoryAdapter(private val color: Int,private val items: ArrayList<PieChartPendingTaskItem>) :
    RecyclerView.Adapter<PieChartCategoryAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(val binding: ItemPieChartCategoryRecyclerBinding, taskList: ArrayList<PieChartPendingTaskItem>) :
        RecyclerView.ViewHolder(binding.rootView)

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.binding.tvPendingCategoryName.text = items[position].category.categoryName
        holder.binding.tvPendingTaskNumber.text = items[position].pendingTaskNumber.toString()
        val factor = items[position].colorManipulatorFactor
        /**
         * Alpha is kept unchanged, while each channel is multiplied by the factor, rounded and
         * capped at 255. Example: a base red of 200 with factor 1.5 gives 300, which is capped to
         * 255; with factor 0.5 it gives 100.
         */
        val argb = Color.argb(
            Color.alpha(color),
            (Color.red(color) * factor).roundToInt().coerceAtMost(255),
            (Color.green(color) * factor).roundToInt().coerceAtMost(255),
            (Color.blue(color) * factor).roundToInt().coerceAtMost(255))
        holder.binding.ivCategoryColor.setBackgroundColor(argb)
        Log.d("colormaniii", "onBindViewHolder: taskList[position].colorManipulatorFactor : ${items[position].colorManipulatorFactor} ")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemPieChartCategoryRecyclerBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pie_chart_category_recycler, parent, false)
        )
        return CategoryViewHolder(binding,items)
    }

    /**
     * The row count equals the item list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = items.size

}
