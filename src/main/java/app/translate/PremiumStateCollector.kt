/*
 * Loads a native ad for non-premium users and forwards each ad from the repository into the view
 * model's native ad state.
 */
package app.translate

import com.sollatra.todolist.ui.main.HelpUsTranslateFragment.HelpUsTranslateFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PremiumStateCollector(private val model: HelpUsTranslateFragmentViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onPremiumChanged(value)
    }

    // Only non-premium users get a native ad loaded and shown.
    suspend fun onPremiumChanged(isPremium: Boolean) {
        if (isPremium) return
        model.adRepository.loadAd("ca-app-pub-0000000000000000/0000000000")
        // Suspends here, so the next premium value is handled only after the ad flow ends.
        model.adRepository.nativeAds().collect {
            model._nativeAd.value = it
        }
    }
}
