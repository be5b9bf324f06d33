/*
 * Chooses the campaign type from a premium flag, a stored timestamp and the paywall config. invoke
 * copies the two values into a fresh instance and runs invokeSuspend at once, which returns the
 * type without suspending.
 */
package premium.campaign;

import kotlin.ResultKt;

import app.billing3.CampaignType;
import app.model.CampaignConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.sollatra.todolist.premium.domain.use_cases.GetCampaignUseCase$invoke$1",
        f = "GetCampaignUseCase.kt",
        l = {},
        m = "invokeSuspend")
public final class GetCampaignContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean isPremium;
    public long timestamp;
    public final CampaignSource repository;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        boolean isPremium = (Boolean) o;
        long timestamp = ((Number) o1).longValue();
        Continuation continuation = (Continuation) o2;
        GetCampaignContinuation instance = new GetCampaignContinuation(repository, continuation);
        instance.isPremium = isPremium;
        instance.timestamp = timestamp;
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    public GetCampaignContinuation(CampaignSource campaignSource, Continuation<? super GetCampaignContinuation> continuation) {
        super(3, (Continuation<Object>)continuation);
        this.repository = campaignSource;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        boolean premium = this.isPremium;
        long timestamp = this.timestamp;
        CampaignConfig campaignConfig = this.repository.appConfig.getPaywallConfig();
        // The current time is read only when this runs, so a campaign that expires between input
        // emissions is noticed only at the next run.
        CampaignType campaignType = CampaignType.NO_CAMPAIGN;
        boolean remoteEnabled = campaignConfig.remoteEnabled;
        boolean localEnabled = campaignConfig.localEnabled;
        // Premium users, or a config with both campaigns disabled, always get NO_CAMPAIGN.
        if ((remoteEnabled || localEnabled) && !premium) {
            // The remote campaign wins whenever it is enabled and either has no end time or ends
            // after now; only when it does not is the local one checked.
            if (remoteEnabled && (!campaignConfig.remoteHasEndTime || campaignConfig.remoteStartTime + campaignConfig.remoteDuration > System.currentTimeMillis())) {
                campaignType = CampaignType.REMOTE_CAMPAIGN;
            } else if (localEnabled && timestamp + campaignConfig.localDuration > System.currentTimeMillis()) {
                campaignType = CampaignType.LOCAL_CAMPAIGN;
            }
        }

        return campaignType;
    }
}
