/*
 * Collects the premium status flow, storing each Boolean in mutableYearlyStats; for non-premium
 * users it sets an ad unit ID and collects native ads into mutableTotalStats.
 * PremiumStatusCoroutine wraps this as a suspend lambda over an unused CoroutineScope.
 */
package app.statistics

import com.sollatra.todolist.ui.main.MineFragment.MyStaticsFragmentViewModel
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The coroutine body
internal suspend fun runPremiumStatusCoroutine(viewModel: MyStaticsFragmentViewModel) {
    // The !! throws a NullPointerException if statsRepository is null.
    viewModel.statsRepository!!.getPremiumStatus().collect(object : FlowCollector<Boolean> {
        override suspend fun emit(isPremium: Boolean) {
            viewModel.mutableYearlyStats.value = isPremium
            // Because this emit stays inside the inner ad collect, a later change of premium
            // status is not handled while ads are being collected.
            if (!isPremium) {
                viewModel.adRepository.setAdUnitId("YOUR_NATIVE_AD_UNIT_ID")
                // Never returns: keeps collecting the loaded native ads
                viewModel.adRepository.nativeAds().collect(object : FlowCollector<NativeAd> {
                    override suspend fun emit(value: NativeAd) {
                        viewModel.mutableTotalStats.value = value
                    }
                })
            }
        }
    })
}

/** Runs runPremiumStatusCoroutine as the view model's start-up job. */
class PremiumStatusCoroutine(
    private val viewModel: MyStaticsFragmentViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runPremiumStatusCoroutine(viewModel)
}
