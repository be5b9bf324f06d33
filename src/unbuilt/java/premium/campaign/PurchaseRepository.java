package premium.campaign;

import billing.BillingRepository;

/**
 * Holds the billing client and campaign source and adds no behavior.
 */
public final class PurchaseRepository {
    public final BillingRepository client;
    public final CampaignSource repository;

    public PurchaseRepository(BillingRepository client, CampaignSource repository) {
        this.client = client;
        this.repository = repository;
    }
}
