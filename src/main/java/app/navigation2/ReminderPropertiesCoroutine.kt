/*
 * Stores each reminder-properties value in the view model, then cancels whatever job the shared
 * reference holds at that moment.
 */
package app.navigation2

import app.alarm.NotificationPropertiesCombiner
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerFragmentViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal suspend fun reminderPropertiesCoroutine(
    model: DatePickerFragmentViewModel,
    collectorJob: Ref.ObjectRef<Job?>
) {
    // The cast throws ClassCastException when the repository returns any other type.
    val notificationCombiner: NotificationPropertiesCombiner =
        model.repository.getNotificationProperties() as NotificationPropertiesCombiner
    notificationCombiner.collect({ reminderProperties ->
        model.reminderProperties.value =
            reminderProperties
        // A null element means there is nothing to cancel.
        collectorJob.element?.cancel(null)
    })
}
