/*
 * Copies each integer a flow emits into the view model's mutableAdLoaded, overwriting the previous
 * value.
 */
package app.ui.ringtone

import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionViewModel
import kotlinx.coroutines.flow.FlowCollector

class NotificationRingtoneCollector(private val model: RingtoneSelectionViewModel) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        model.mutableAdLoaded.value = value
    }
}
