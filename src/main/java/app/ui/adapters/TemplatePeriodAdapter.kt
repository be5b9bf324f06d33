/*
 * Lists repeat period choices, each as its number with a singular or plural word, and marks
 * selected ones with an icon and the theme's primary color, the rest in black. Clicks go through
 * TemplatePeriodClickListener, built once per view holder with mListener and the same templates
 * list the adapter binds from. mListener must be assigned before the first view holder is created.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.helpers.ThemeAttributeResolver
import app.repeat.RepeatPeriod
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ItemRepeatPeriodRecyclerBinding
import java.util.ArrayList

class TemplatePeriodAdapter(
    val context: Context,
    val templates: ArrayList<RepeatPeriod>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read in onCreateViewHolder; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: TemplatePeriodListener
    /**
     * Cast to ThemeAttributeResolver when used, and created only on the first bind of a selected
     * row.
     */
    val colors = lazy(SettingsProviderFactory(this@TemplatePeriodAdapter))

    interface TemplatePeriodListener {
        fun onPeriodSelected(
            position: Int,
            periodList: ArrayList<RepeatPeriod>
        )
    }

    class PeriodViewHolder(
        val binding: ItemRepeatPeriodRecyclerBinding,
        listener: TemplatePeriodListener,
        periodList: ArrayList<RepeatPeriod>
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is attached once per holder and keeps this holder and the list, not a fixed
         * position.
         */
        init {
            binding.repeatPeriodContainer.setOnClickListener(
                TemplatePeriodClickListener(listener, this, periodList)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val periodHolder = holder as PeriodViewHolder

        // number
        periodHolder.binding.tvRepeatPeriodNumber.text = templates[position].repeatPeriodNumber.toString()

        // type
        val type = if (templates[position].repeatPeriodNumber == 1) R.string.time else R.string.times

        val string = context.getString(type)
        periodHolder.binding.tvRepeatPeriodType.text = string

        // Both branches set the icon visibility and both text colors, so a recycled view never
        // keeps the look of its previous row.
        periodHolder.binding.apply {
            if (templates[position].isSelected) {
                ivRepeatPeriod.visibility = View.VISIBLE
                tvRepeatPeriodNumber.setTextColor(
                    (colors.value as ThemeAttributeResolver).resolveAttribute2(com.karumi.dexter.R.attr.colorPrimary)
                )

                tvRepeatPeriodType.setTextColor(
                    (colors.value as ThemeAttributeResolver).resolveAttribute2(com.karumi.dexter.R.attr.colorPrimary)
                )
            } else {
                ivRepeatPeriod.visibility = View.GONE
                tvRepeatPeriodNumber.setTextColor(
                    ContextCompat.getColor(context, R.color.black)
                )

                tvRepeatPeriodType.setTextColor(
                    ContextCompat.getColor(context, R.color.black)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PeriodViewHolder(
            ItemRepeatPeriodRecyclerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            mListener,
            templates
        )
    }

    override fun getItemCount(): Int {
        return templates.size
    }
}
