/*
 * Holds the billing repository and campaign source; DurationFlowMapper reads appConfig from it,
 * and both final fields are set once by the constructor.
 */
package premium.campaign;

import billing.BillingRepository;

/**
 * The whole length of the running campaign (see {@link DurationFlowMapper}).
 */
public final class CampaignDurationSource {
    public final BillingRepository appConfig;
    public final CampaignSource repository;

    public CampaignDurationSource(BillingRepository appConfig, CampaignSource repository) {
        this.appConfig = appConfig;
        this.repository = repository;
    }
}
