/*
 * Each constant pairs a stored key with a label resource. A lookup by identifier must match ANNUAL
 * with "yearly", not with its constant name, because the two differ.
 */
package com.sollatra.todolist.domain.enums

import androidx.annotation.StringRes
import com.sollatra.todolist.R

/**
 * The repeat kinds a task can have. identifier is what Repeat.repeatType stores and stringIdentifier the label shown
 * for it.
 */
enum class RepeatType(val identifier: String, @StringRes val stringIdentifier: Int) {
    HOURLY("hourly", R.string.hourly_repeat),
    DAILY("daily", R.string.daily_repeat),
    WEEKLY("weekly", R.string.weekly_repeat),
    MONTHLY("monthly", R.string.monthly_repeat),
    ANNUAL("yearly", R.string.yearly_repeat)
}
