package app.utils

import java.text.DateFormat
import java.util.Date

/**
 * The date as the user's locale writes it, e.g. "Jan 5, 2025".
 */
fun Date.toReadableDate(): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(this)
