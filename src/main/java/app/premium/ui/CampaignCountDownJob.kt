/*
 * Mirrors every campaign value into priceState, and runs for as long as campaignFlow keeps
 * emitting or until its coroutine is cancelled.
 */
package app.premium.ui

import com.sollatra.todolist.premium.ui.premiumFragment.PremiumNewViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the paywall's campaign time left (priceState) counting down.
 */
class CampaignCountDownJob(private val viewModel: PremiumNewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.analytics.campaignFlow().collect { viewModel.priceState.value = it }
    }
}
