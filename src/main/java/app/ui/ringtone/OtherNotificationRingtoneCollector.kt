/*
 * Stores every integer a flow emits in the view model's mutableSelectedRingtone, so only the most
 * recent emission is kept.
 */
package app.ui.ringtone

import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionViewModel
import kotlinx.coroutines.flow.FlowCollector

class OtherNotificationRingtoneCollector(private val model: RingtoneSelectionViewModel) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        model.mutableSelectedRingtone.value = value
    }
}
