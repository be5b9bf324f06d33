/*
 * Reports a tapped repeat-period row by reading the holder's adapterPosition at click time, which
 * stays current after rows move but is -1 (NO_POSITION) while a layout is pending, together with
 * the shared list.
 */
package app.ui.adapters

import android.view.View
import app.repeat.RepeatPeriod

class RepeatPeriodClickListener(
    private val listener: RepeatPeriodPickerDialog.PeriodPickedListener,
    private val holder: RepeatPeriodPickerDialog.RepeatPeriodViewHolder,
    private val templateList: ArrayList<RepeatPeriod>
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onPeriodPicked(holder.adapterPosition, templateList)
    }
}
