/*
 * Supplies a new Calendar for the current moment as a plain function value.
 */
package app.ui.adapters

import java.util.Calendar

object CalendarProvider : () -> Calendar {
    override fun invoke() = Calendar.getInstance()
}
