/*
 * Holds four preset times and the editable reminder list for the template screen; reminderTimes
 * and getATimeStampRepeat read the list, and setReminderTimes rewrites it.
 */
package mytime

import androidx.lifecycle.ViewModel
import com.sollatra.todolist.domain.models.MyTime

/**
 * The reminder times of the template being set up. myTimeList is the one list the template's
 * reminder adapter shows: the times, then the "+" slot (addReminderItem, also customTime) that adds
 * a time, so every change is made in place and the screen then notifies the adapter.
 */
class MyTimeViewModel : ViewModel() {

    val morningTime = MyTime(9, 0, true)
    val afternoonTime = MyTime(13, 0, true)
    val eveningTime = MyTime(18, 0, true)
    val nightTime = MyTime(21, 0, true)
    val customTime = MyTime()
    /**
     * The slot is the customTime instance itself, and the filters compare by identity (!==), so a
     * real time equal in value to MyTime() is never dropped.
     */
    val addReminderItem get() = customTime

    /**
     * Starts with only the "+" slot, so a template with no times shows just that slot.
     */
    val myTimeList = arrayListOf(addReminderItem)

    /** The times without the "+" slot. */
    val reminderTimes: ArrayList<MyTime>
        get() = ArrayList(myTimeList.filter { it !== addReminderItem })

    /** The times the template reminds at, as saved with it. */
    val getATimeStampRepeat: ArrayList<MyTime>
        get() = reminderTimes

    /** Shows the given times, always followed by exactly one "+" slot. */
    fun setReminderTimes(times: List<MyTime>) {
        // Filtering first copies the input, so passing myTimeList itself survives the clear, and
        // an input slot is dropped: [9:00, slot] becomes [9:00, slot], not [9:00, slot, slot].
        val newList = times.filter { it !== addReminderItem }
        myTimeList.clear()
        myTimeList.addAll(newList)
        myTimeList.add(addReminderItem)
    }
}
