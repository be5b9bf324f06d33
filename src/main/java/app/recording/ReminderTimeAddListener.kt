/*
 * Receives a time from a picker and, when it is non-null, writes it into the view model's reminder
 * list, then refreshes the adapter. With no row selected (selectedIndex -1) the time is added;
 * otherwise it replaces the selected row.
 */
package app.recording

import com.sollatra.todolist.domain.models.MyTime
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment

internal class ReminderTimeAddListener(
    private val fragment: TemplateDetailNewFragment
) : (MyTime?) -> Unit {

    override fun invoke(time: MyTime?) {
        if (time != null) {
            val newList: ArrayList<MyTime> = if (fragment.selectedIndex == -1) {
                ArrayList<MyTime>().apply {
                    addAll(fragment.getMyTimeViewModel().reminderTimes)
                    // The existing entries are sorted by hour, then minute, before the new time
                    // and the add-item entry are appended after them. For example, [9:30, 8:15]
                    // plus 7:00 becomes [8:15, 9:30, 7:00, add-item].
                    sortWith(compareBy({ it.hour }, { it.minute }))
                    add(time)
                    add(fragment.getMyTimeViewModel().addReminderItem)
                }
            } else {
                ArrayList<MyTime>().apply {
                    addAll(fragment.getMyTimeViewModel().reminderTimes)
                    // Because apply is inline, this return leaves invoke itself, so an index past
                    // the end stores and refreshes nothing.
                    if (size <= fragment.selectedIndex) return
                    set(fragment.selectedIndex, time)
                }
            }
            fragment.getMyTimeViewModel().setReminderTimes(newList)
            fragment.theTemplateReminderAtAdapter.notifyDataSetChanged()
        }
    }
}
