package app.statistics

import com.sollatra.todolist.ui.main.MineFragment.MyStaticsFragmentViewModel
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.FlowCollector

// The coroutine body
internal suspend fun runPremiumStatusCoroutine(viewModel: MyStaticsFragmentViewModel) {
    viewModel.statsRepository.isUserPremium().collect(object : FlowCollector<Boolean> {
        override suspend fun emit(isPremium: Boolean) {
            // The premium flag is published before any ad work, so observers see it even while ads
            // load.
            viewModel.mutableYearlyStats.value = isPremium
            if (!isPremium) {
                // The ad unit id must be set before nativeAds() is collected.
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
