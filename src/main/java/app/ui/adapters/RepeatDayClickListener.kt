/*
 * On click, passes the repeat-day name at the captured position to the owner's onDayClick.
 */
package app.ui.adapters

import android.view.View

class RepeatDayClickListener(
    private val owner: RepeatDayAdapter,
    private val position: Int,
    ) : View.OnClickListener {

    override fun onClick(view: View?) {
        owner.onDayClick(owner.days[position].repeatDayName)
    }
}
