/*
 * Copies each premium flag into the view model. For non-premium users it then requests an ad and
 * sends every NativeAd from the ad flow into adState through the nested collector. The flag is
 * stored before the premium check, so it is updated in both cases.
 */
package app.backup.flows

import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.FlowCollector

class PremiumStateCollector(
    private val viewModel: BackUpRestoreFragmentViewModel
) : FlowCollector<Boolean> {
    class AdStateCollector(
        private val viewModel: BackUpRestoreFragmentViewModel
    ) : FlowCollector<NativeAd> {
        override suspend fun emit(value: NativeAd) {
            viewModel
                .adState
                .value = value
        }
    }

    override suspend fun emit(value: Boolean) {
        collectPremium(value)
    }

    suspend fun collectPremium(
        isPremium: Boolean
    ) {
        viewModel.isPremium.value = isPremium

        // Premium users get no ads
        if (isPremium) {
            return
        }

        viewModel.adRepository.loadAd("ca-app-pub-0000000000000000/0000000000")

        // This collect suspends emit, so the next premium value is handled only after the ad flow
        // completes.
        viewModel.adRepository.adFlow().collect(AdStateCollector(viewModel))
    }


}
