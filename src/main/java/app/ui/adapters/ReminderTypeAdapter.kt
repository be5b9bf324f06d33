/*
 * Lists every repeat type as one row, whose text comes from the type's string resource. The row
 * matching the type passed in gets the theme's primary color and a visible ivHourly image, and all
 * other rows get black text with the image gone. Both the count and the order come from
 * RepeatType.values(), so a position maps straight to an enum constant. Each bind attaches a new
 * click listener that carries the adapter and the row's type. selectedType is fixed at
 * construction, so the highlight stays on the same row for the adapter's whole life.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.helpers.ThemeAttributeResolver
import app.repeat.RepeatTypeSelectedHandler
import com.sollatra.todolist.databinding.ItemReminderTypeBinding
import com.sollatra.todolist.domain.enums.RepeatType
import com.karumi.dexter.R

class ReminderTypeAdapter(val context: Context, val selectedType: RepeatType, val onTypeSelected: RepeatTypeSelectedHandler) : RecyclerView.Adapter<ReminderTypeViewHolder>() {

    /**
     * The resolver is built on first access, which happens only when the selected row is first
     * bound, because only that branch resolves a theme attribute.
     */
    private val themeAttrs: ThemeAttributeResolver by lazy(ReminderTypeThemeInit(this))

    override fun getItemCount(): Int {
        return RepeatType.values().size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderTypeViewHolder {
        val binding = ItemReminderTypeBinding.bind(LayoutInflater.from(context)
            .inflate(com.sollatra.todolist.R.layout.item_reminder_type, parent, false))
        return ReminderTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReminderTypeViewHolder, position: Int) {
        val reminderType = RepeatType.values()[position]
        with(holder.binding) {
            repeatHourlyText.text = context.getString(reminderType.stringIdentifier)
            if (reminderType == selectedType) {
                repeatHourlyText.setTextColor(themeAttrs.resolveAttribute(R.attr.colorPrimary))
                ivHourly.visibility = View.VISIBLE
            } else {
                repeatHourlyText.setTextColor(ContextCompat.getColor(context, com.sollatra.todolist.R.color.black))
                ivHourly.visibility = View.GONE
            }
            root.setOnClickListener(ReminderTypeClickListener(this@ReminderTypeAdapter, reminderType))
        }
    }

}
