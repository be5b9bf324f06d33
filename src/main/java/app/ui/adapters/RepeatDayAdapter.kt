/*
 * Shows seven day-of-week cells, each labelled with the locale's short day name and circled and
 * coloured by whether that RepeatDay is selected, with clicks handled by RepeatDayClickListener.
 * One lazily made Calendar is shared by all binds: each bind moves it to the row's weekday and
 * formats it.
 */
package app.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ItemRepeatDayBinding
import com.sollatra.todolist.domain.enums.ToDoListDays
import com.sollatra.todolist.domain.models.RepeatDay
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class RepeatDayAdapter(
    val context: Context,
    daysList: ArrayList<RepeatDay>,
    val onDayClick: (ToDoListDays) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val days: List<RepeatDay> = daysList
    val calendar = lazy(CalendarProvider)

    /**
     * days must hold at least seven entries, since the item count is fixed at 7 and each bind
     * indexes days[position].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dayHolder = holder as RepeatDayViewHolder

        (calendar.value as Calendar).set(Calendar.DAY_OF_WEEK, days[position].repeatDayName.dayConstant)
        dayHolder.binding.tvSunday.text =
            SimpleDateFormat("EEE", Locale.getDefault()).format((calendar.value as Calendar).time)
        Log.d("RepeatDayAdapter", "on Bind assignDays : ${days[position]} ")

        dayHolder.binding.root.setOnClickListener(
            RepeatDayClickListener(this, position)
        )

        // Unselected days get the outline circle and gray text, selected days the filled circle
        // and white text.
        val isDaySelected = days[position].isSelected
        val textColorId = if (!isDaySelected) {
            dayHolder.binding.ivSunday.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
            R.color.gray_600
        } else {
            dayHolder.binding.ivSunday.setImageResource(R.drawable.ic_template_day_circle_icon)
            R.color.white
        }

        dayHolder.binding.tvSunday.setTextColor(ContextCompat.getColor(context, textColorId))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_repeat_day, parent, false)
        return RepeatDayViewHolder(ItemRepeatDayBinding.bind(itemView))
    }

    // One item per day of the week
    override fun getItemCount(): Int = 7
}
