/*
 * Thin callable wrapper: invoking it forwards to the repository's typed loadAd, which picks the
 * native, interstitial or rewarded loader by adType.
 */
package app.ads.usecase

import ads.AdRepository
import android.content.Context
import com.sollatra.todolist.ads.domain.model.AdType

/**
 * Loads an ad of the given type for a placement (ad unit id); LoadAdsContinuation holds its state.
 */
class LoadAdsUseCase(private val adRepository: AdRepository) {
    suspend operator fun invoke(context: Context, adType: AdType, placement: String) =
        adRepository.loadAd(context, adType, placement)
}
