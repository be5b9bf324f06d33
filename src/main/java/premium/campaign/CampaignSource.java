/*
 * Turns the billing repository's premium-state and last-sync-time flows into one flow of campaign
 * types, using a GetCampaignContinuation bound to this source as the combine transform.
 */
package premium.campaign;

import app.billing3.CampaignType;
import billing.BillingRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The campaign that runs now, from the premium state, the local campaign's start time and the
 * campaign settings (see {@link GetCampaignContinuation}).
 */
public final class CampaignSource {
    public final BillingRepository appConfig;

    public CampaignSource(BillingRepository appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * Emits the campaign type again whenever the premium state or the local start time changes.
     */
    @SuppressWarnings("unchecked")
    public final Flow<CampaignType> observeCampaign() {
        // combine emits nothing until both flows have emitted once, then recomputes on each new
        // value from either.
        return FlowKt.combine(appConfig.observePremiumStatus(), appConfig.observeLastSyncTime(), new GetCampaignContinuation(this, null));
    }
}
