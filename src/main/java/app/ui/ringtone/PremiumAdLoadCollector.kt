/*
 * Writes each native ad a flow emits, null included, into the view model's
 * mutableNotificationSound, replacing the ad held before.
 */
package app.ui.ringtone

import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionViewModel
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.FlowCollector

class PremiumAdLoadCollector(private val model: RingtoneSelectionViewModel) :
    FlowCollector<NativeAd?> {
    override suspend fun emit(value: NativeAd?) {
        model.mutableNotificationSound.value = value
    }
}
