/*
 * Runs RepeatDateCalculator.calculateDates on repeats built by the repeat helper and compares the
 * returned dates, formatted back to text, with an expected list. In every case each date keeps the
 * start's time of day, and the list begins with the start itself when the start matches the rule.
 */
package app.repeat

import com.sollatra.todolist.domain.models.Repeat
import com.sollatra.todolist.domain.models.RepeatEnd
import com.sollatra.todolist.domain.models.RepeatPrepare
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RepeatDateCalculatorTest {
    /**
     * Parsing and formatting share this pattern and locale, so an expected string round-trips to
     * the same text. parse throws on text that does not match the pattern.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

    private fun date(text: String): Date = format.parse(text)!!

    private fun dates(repeat: Repeat, start: String): List<String> =
        RepeatDateCalculator.calculateDates(repeat, date(start)).map { format.format(it) }

    /** Ends after count periods (end type 3) or on endDate (end type 2). */
    private fun repeat(type: String, period: Int = 1, count: Int? = null, endDate: String? = null, days: ArrayList<String>? = null) =
        Repeat(
            repeatType = type,
            repeatDays = days,
            isRepeatSet = true,
            repeatPrepare = RepeatPrepare(
                RepeatEnd(if (endDate != null) 2 else 3, endDate?.let { date(it) }, count),
                period
            )
        )

    @Test
    fun dailyEveryOtherDayUntilTheEndDate() {
        // Every other day from the start gives days 1, 3 and 5; day 7, which equals the end date,
        // is not listed.
        assertEquals(
            listOf("2025-03-01 09:00", "2025-03-03 09:00", "2025-03-05 09:00"),
            dates(repeat("daily", period = 2, endDate = "2025-03-07 09:00"), "2025-03-01 09:00")
        )
    }

    /**
     * Count 2 gives two weeks of Monday and Thursday, so four dates.
     */
    @Test
    fun weeklyOnTheChosenDaysForACountOfWeeks() {
        // 2025-03-03 is a Monday.
        assertEquals(
            listOf("2025-03-03 18:30", "2025-03-06 18:30", "2025-03-10 18:30", "2025-03-13 18:30"),
            dates(repeat("weekly", count = 2, days = arrayListOf("mon", "thu")), "2025-03-03 18:30")
        )
    }

    @Test
    fun weeklyDaysBeforeTheStartDayAreNotAdded() {
        // 2025-03-05 is a Wednesday: the Monday of that week is before the start.
        assertEquals(
            listOf("2025-03-06 18:30"),
            dates(repeat("weekly", count = 1, days = arrayListOf("mon", "thu")), "2025-03-05 18:30")
        )
    }

    /**
     * The start counts as the first period. A monthly count of 3 gives the start month and the
     * next two, and a yearly count of 2 gives the start and one year later.
     */
    @Test
    fun monthlyAndYearlyCountsGiveThatManyDates() {
        assertEquals(
            listOf("2025-02-15 08:00", "2025-03-15 08:00", "2025-04-15 08:00"),
            dates(repeat("monthly", count = 3), "2025-02-15 08:00")
        )
        assertEquals(
            listOf("2024-02-10 07:00", "2025-02-10 07:00"),
            dates(repeat("yearly", count = 2), "2024-02-10 07:00")
        )
    }
}
