/*
 * Does nothing when the premium value is true. Otherwise it requests an ad load, then collects the
 * native ad flow into mutableNotificationSound.
 */
package app.ui.ringtone

import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionViewModel
import kotlinx.coroutines.flow.FlowCollector

class PremiumStatusCollector(
    private val model: RingtoneSelectionViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) = handlePremiumStatus(value)

    private suspend fun handlePremiumStatus(premium: Boolean) {
        if (premium) return

        model.adRepository.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")

        // This collect suspends emit, so later premium values wait until the ad flow completes.
        model.adRepository.nativeAds().collect(PremiumAdLoadCollector(model))
    }
}
