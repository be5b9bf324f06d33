/*
 * RecyclerView adapter that lists repeat periods, despite its name. Each row shows a number and a
 * unit word chosen from repeatType, singular for 1 and plural otherwise. Rows whose isSelected is
 * true show the check image and use the theme's primary colour; all other rows hide the image and
 * use black. Each holder wires one click listener when it is created, and that listener reports
 * the position and the shared periodList through mListener.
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

class RepeatPeriodPickerDialog(
    private val periodList: ArrayList<RepeatPeriod>,
    private val repeatType: String,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed into every holder at creation, so it must be set before the RecyclerView lays out its
     * first row.
     */
    lateinit var mListener: PeriodPickedListener
    /**
     * Built only when the first selected row is bound and reused after that; lists with no
     * selected row never create it.
     */
    private val prefs = lazy { ThemeAttributeResolver(context) }

    class RepeatPeriodViewHolder(
        val binding: ItemRepeatPeriodRecyclerBinding,
        listener: PeriodPickedListener,
        templateList: ArrayList<RepeatPeriod>
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Attached once per holder; the listener reads the position when clicked, so rebinding
         * does not need to set it again.
         */
        init {
            fun repeatPeriodClickListener() =
                RepeatPeriodClickListener(listener, this, templateList)
            binding.repeatPeriodContainer.setOnClickListener(repeatPeriodClickListener())
        }
    }

    interface PeriodPickedListener {
        fun onPeriodPicked(position: Int, type: ArrayList<RepeatPeriod>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RepeatPeriodViewHolder(
            ItemRepeatPeriodRecyclerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            mListener,
            periodList
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as RepeatPeriodViewHolder) {
            with(binding) {
                // The number is shown as plain digits, with no locale formatting.
                tvRepeatPeriodNumber.text = periodList[position].repeatPeriodNumber.toString()
                // Matching on repeatType is exact and case-sensitive. For example, "daily" with 1
                // gives R.string.day, while 3 and also 0 give R.string.days. An unknown value such
                // as "Daily" leaves the unit text empty.
                tvRepeatPeriodType.text =
                    periodList[position].repeatPeriodNumber.let { numberValue ->
                        when (repeatType) {
                            "hourly" -> if (numberValue == 1) context.getString(R.string.hour) else context.getString(
                                R.string.hours
                            )

                            "daily" -> if (numberValue == 1) context.getString(R.string.day) else context.getString(
                                R.string.days
                            )

                            "weekly" -> if (numberValue == 1) context.getString(R.string.week) else context.getString(
                                R.string.weeks
                            )

                            "monthly" -> if (numberValue == 1) context.getString(R.string.month) else context.getString(
                                R.string.months
                            )

                            "yearly" -> if (numberValue == 1) context.getString(R.string.year) else context.getString(
                                R.string.years
                            )

                            else -> ""
                        }
                    }
                // Both branches set visibility and both text colours because holders are recycled;
                // dropping one would carry the previous row's look onto this one.
                if (periodList[position].isSelected) {
                    ivRepeatPeriod.visibility = View.VISIBLE
                    // The primary colour comes from the theme attribute, so it follows the current
                    // theme, while the unselected colour is a fixed colour resource.
                    tvRepeatPeriodNumber.setTextColor(prefs.value.resolveColor(R.attr.colorPrimary))
                    tvRepeatPeriodType.setTextColor(prefs.value.resolveColor(R.attr.colorPrimary))
                } else {
                    ivRepeatPeriod.visibility = View.GONE
                    tvRepeatPeriodNumber.setTextColor(ContextCompat.getColor(context, R.color.black))
                    tvRepeatPeriodType.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The count reads periodList directly, so any change to that list needs an adapter
        // notification.
        return periodList.size
    }

}
