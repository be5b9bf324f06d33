/*
 * Bundles two final references for CampaignRepository; it does no work itself, and both come from
 * whoever constructs it.
 */
package premium.campaign;

import billing.BillingRepository;

/**
 * The campaign settings and the campaign source that {@link CampaignRepository} builds the end
 * times from.
 */
public final class CampaignRepository2 {
    public final BillingRepository appConfig;
    public final CampaignSource campaignSource;

    public CampaignRepository2(BillingRepository appConfig, CampaignSource campaignSource) {
        this.appConfig = appConfig;
        this.campaignSource = campaignSource;
    }
}
