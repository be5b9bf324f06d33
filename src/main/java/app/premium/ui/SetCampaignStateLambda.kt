/*
 * Suspends while collecting the repository's campaign flow and passes each emission to
 * SetCampaignStateCollector, which writes it to campaignState.
 */
package app.premium.ui

import com.sollatra.todolist.premium.ui.premiumFragment.PremiumNewViewModel

suspend fun SetCampaignStateLambda(model: PremiumNewViewModel) {
    model.subscriptionRepository.observeCampaign().collect(SetCampaignStateCollector(model))
}
