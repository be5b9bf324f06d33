package app.repeat

import android.util.Log
import app.utils.toReadableDate
import com.sollatra.todolist.domain.enums.RepeatType
import com.sollatra.todolist.domain.enums.ToDoListDays
import com.sollatra.todolist.domain.models.Repeat
import java.util.Calendar
import java.util.Date

// Tekrar aralıkları oluşturuluyor.
// veriler tekrar aralığı, ilk tarih ve bitiş tarihi veya yapılma aralıklarından anlıyoruz.
fun Repeat.calculateRepeatDates(startDate: Date) : ArrayList<Date> {
    val tempRepeatDateList = arrayListOf<Date>()
    // In the count branch this calendar is moved to the finish date, so it is not the iteration
    // cursor.
    val tempCalendarStart = Calendar.getInstance().apply { time = startDate }
    // Finish date hesaplanıyor. Bitiş tarihi veya repeat sayısına göre hesaplanabilir.
    var finishDate: Date?
    when (repeatPrepare.repeatEndPrepare.repeatEndType) {
        2 -> {
            finishDate = repeatPrepare.repeatEndPrepare.repeatEndDate
            // A missing end date falls back to one month from now, measured from today and not
            // from startDate.
            if (finishDate == null) { // bugünden bir ay sonrası
                val finalDate = Calendar.getInstance()
                finalDate.add(Calendar.MONTH, 1)
                finishDate = finalDate.time
            }
        }
        1 -> {
            // Never ending is capped by moving the start to the year 2040, keeping its month, day
            // and time.
            tempCalendarStart.set(Calendar.YEAR, 2040)
            finishDate = tempCalendarStart.time
        }
        else -> {
            val finalDate : Date?
            val repeatEndCount =
                repeatPrepare.repeatEndPrepare.repeatEndCount ?: 2
            val type = RepeatType.values().firstOrNull { it.identifier == repeatType }
            if (type == null) {
                tempCalendarStart.add(Calendar.DAY_OF_MONTH, repeatPrepare.repeatPeriodPrepare * repeatEndCount)
            } else {
                // Finish is start plus count times period units of the repeat type, counted on the
                // calendar so months and years keep their real lengths.
                val unit = when (type) {
                    RepeatType.HOURLY -> Calendar.HOUR
                    RepeatType.DAILY -> Calendar.DAY_OF_MONTH
                    RepeatType.WEEKLY -> Calendar.WEEK_OF_YEAR
                    RepeatType.MONTHLY -> Calendar.MONTH
                    RepeatType.ANNUAL -> Calendar.YEAR
                }
                tempCalendarStart.add(unit, repeatEndCount * repeatPrepare.repeatPeriodPrepare)
                finalDate = tempCalendarStart.time
                Log.d("RepeatDate", "getFinishDate: ${finalDate?.toReadableDate()}")
            }
            finishDate = tempCalendarStart.time
        }
    }
    val finishCalendar = Calendar.getInstance()
    finishDate?.let { finishCalendar.time = it }
    // Calendar al ve startDate e eklemeler yapılarak tarihler işlenecek.
    val calendar = Calendar.getInstance()
    calendar.time = startDate
    val iterationEndTime = finishCalendar.timeInMillis
    // The finish instant is exclusive, so a date equal to it is never added.
    while (calendar.timeInMillis < iterationEndTime) {

        when (RepeatType.values().firstOrNull { it.identifier == repeatType }) {
            RepeatType.HOURLY -> {
                tempRepeatDateList.add(calendar.time)

                calendar.add(Calendar.HOUR, repeatPrepare.repeatPeriodPrepare)
            }
            RepeatType.DAILY -> {
                tempRepeatDateList.add(calendar.time)

                calendar.add(Calendar.DAY_OF_MONTH, repeatPrepare.repeatPeriodPrepare)
            }
            RepeatType.WEEKLY -> {
                // Each listed weekday is set within the current week; days before startDate in
                // the first week are skipped.
                val tempCalendar = Calendar.getInstance().apply { time = calendar.time }
                val daysOfWeekList: ArrayList<String>? = repeatDays
                daysOfWeekList?.forEach {
                    val thisDay = ToDoListDays.values().first { day ->
                        day.theDay == it
                    }
                    tempCalendar.set(Calendar.DAY_OF_WEEK, thisDay.dayConstant)
                    val item = tempCalendar.time
                    // Weekly dates past the end are dropped one by one while the week still
                    // advances.
                    if (tempCalendar.timeInMillis >= startDate.time && tempCalendar.timeInMillis < iterationEndTime){
                        tempRepeatDateList.add(item)
                    }
                }
                // A period of zero or less never moves the cursor forward, so the loop does not
                // end.
                calendar.add(Calendar.WEEK_OF_YEAR, repeatPrepare.repeatPeriodPrepare)
            }
            RepeatType.MONTHLY -> {
                tempRepeatDateList.add(calendar.time)

                calendar.add(Calendar.MONTH, repeatPrepare.repeatPeriodPrepare)
            }
            RepeatType.ANNUAL -> {
                tempRepeatDateList.add(calendar.time)

                calendar.add(Calendar.YEAR, repeatPrepare.repeatPeriodPrepare)
            }
            // Bilinmeyen tekrar tipinde takvim ilerlemez, döngüden çık.
            else -> break
        }
    }
    return tempRepeatDateList
}

/**
 * Entry point for callers outside this file.
 */
object RepeatDateCalculator {
    fun calculateDates(repeat: Repeat, startDate: Date): ArrayList<Date> = repeat.calculateRepeatDates(startDate)
}
