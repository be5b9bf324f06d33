package app.dates

import java.text.DateFormat
import java.util.Date

/** A task row's date, as the user's locale writes it, e.g. "Jan 5, 2025". */
fun Date.formatDate(): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(this)

/** The heading of a day in the done list, with its weekday, e.g. "Sunday, January 5, 2025". */
fun Date.formatDateLabel(): String = DateFormat.getDateInstance(DateFormat.FULL).format(this)
