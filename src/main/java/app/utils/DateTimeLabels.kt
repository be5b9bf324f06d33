/*
 * Locale-aware labels for calendar rows, built from a Date or from epoch milliseconds.
 */
package app.utils

import java.text.DateFormat
import java.util.Date

/** A calendar row's date and time, as the user's locale writes them, e.g. "Jan 5, 2025, 9:30 AM". */
fun Date.formatDateTime(): String = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(this)

/**
 * Treats the Long as milliseconds since the epoch and formats it the same way.
 */
fun Long.formatDateTime(): String = Date(this).formatDateTime()
