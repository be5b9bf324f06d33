package premium.campaign;

import app.model.CampaignProgress;
import app.model.DayNoteOfferDataModel;
import billing.BillingRepository;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Holds the billing client and campaign source; gives the paywall its offers and the time left of
 * the campaign.
 */
public final class PurchaseRepository {
    public final BillingRepository client;
    public final CampaignSource repository;

    public PurchaseRepository(BillingRepository client, CampaignSource repository) {
        this.client = client;
        this.repository = repository;
    }

    /**
     * The offers of the store for the campaign that runs now (see {@link GetOfferingsContinuation}).
     */
    public final Object getProducts(Continuation<? super List<DayNoteOfferDataModel>> continuation) {
        return FlowKt.first(FlowKt.combine(client.getOfferings(client.getSettings().getCampaignOfferingId()), repository.observeCampaign(), new GetOfferingsContinuation(null)), continuation);
    }

    /**
     * The time left of the campaign that runs now; all zeros without one.
     */
    public final Object getPrices(Continuation<? super CampaignProgress> continuation) {
        return FlowKt.first(new CampaignRepository(new CampaignRepository2(client, repository)).campaignFlow(), continuation);
    }
}
