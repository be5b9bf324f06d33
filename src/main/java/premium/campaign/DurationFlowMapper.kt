/*
 * Acts as the collector of a campaign-type flow and forwards one duration per type to the
 * downstream collector, which sees them as Numbers.
 */
package premium.campaign

import app.billing3.CampaignType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each campaign type to the campaign's whole length in ms (0 without a campaign) and passes
 * it on.
 */
class DurationFlowMapper(
    private val collector: FlowCollector<Number>,
    private val durationSource: CampaignDurationSource
) : FlowCollector<CampaignType> {
    override suspend fun emit(value: CampaignType) {
        // The paywall config is read anew for every value, so a changed config applies from the
        // next campaign type.
        val config = durationSource.appConfig.getPaywallConfig()
        collector.emit(
            when (value) {
                CampaignType.REMOTE_CAMPAIGN -> config.remoteDuration
                CampaignType.LOCAL_CAMPAIGN -> config.localDuration
                CampaignType.NO_CAMPAIGN -> 0L
            }
        )
    }
}
