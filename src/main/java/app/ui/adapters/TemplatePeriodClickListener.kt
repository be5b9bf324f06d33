/*
 * On each tap the listener gets the holder's position as read at tap time, plus the whole period
 * list rather than a single period.
 */
package app.ui.adapters

import app.repeat.RepeatPeriod
import java.util.ArrayList

/**
 * Reports the tapped period with its current position.
 */
class TemplatePeriodClickListener(
    val listener: TemplatePeriodAdapter.TemplatePeriodListener,
    val holder: TemplatePeriodAdapter.PeriodViewHolder,
    val periodList: ArrayList<RepeatPeriod>
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        listener.onPeriodSelected(holder.bindingAdapterPosition, periodList)
    }
}
