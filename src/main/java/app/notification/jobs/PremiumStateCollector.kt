/*
 * Watches the premium status from analytics and, for each non-premium value, requests an ad load
 * and then forwards every native ad from the ad repository into the view model's message state.
 * The ad flow is collected inside the premium collector's emit, so that emit does not return, and
 * later premium values are not handled, until the ad collection ends.
 */
package app.notification.jobs

import com.sollatra.todolist.notification.NotificationActivityViewModel
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.FlowCollector

class PremiumStateCollector(
    private val viewModel: NotificationActivityViewModel
) {

    suspend fun collectPremiumState() {
        viewModel.analytics.getPremiumStatus().collect(PremiumStateEmitter(viewModel))
    }

    class PremiumStateEmitter(
        private val viewModel: NotificationActivityViewModel
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val isPremium = value
            handlePremiumState(isPremium)
        }

        private suspend fun handlePremiumState(isPremium: Boolean) {
            // A premium value of true skips both the ad request and the ad collection, and it does
            // not clear an ad already placed in message state.
            if (isPremium) return

            viewModel.adRepository.loadAd("ca-app-pub-0000000000000000/0000000000")

            // The ad flow is a state flow, so collecting it never completes
            val flow = viewModel.adRepository.adFlow()
            flow.collect(AdLoadEmitter(viewModel))
        }

        class AdLoadEmitter(
            private val viewModel: NotificationActivityViewModel
        ) : FlowCollector<NativeAd> {

            override suspend fun emit(value: NativeAd) {
                val ad = value
                viewModel.messageState.value = ad
            }
        }
    }
}
