/*
 * While the time picker's view is started, each non-null reminder-properties value sets the picker
 * mode for reminder types 1 and 2, then resets the shown time.
 */
package app.navigation2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.TimePickerNewFragment

internal suspend fun TimePickerNewFragment.timePickerCoroutine() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        datePickerViewModel.reminderProperties.collect { selectedDate ->
            if (selectedDate == null) return@collect
            // Other reminder types keep the current picker mode
            when (selectedDate.reminderType.type) {
                1 -> pickerMode = 1
                2 -> pickerMode = 2
            }
            setInitialTime()
        }
    }
}
