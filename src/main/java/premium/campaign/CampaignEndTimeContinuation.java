/*
 * Turns a campaign type and a stored timestamp into a campaign end time, and serves as the
 * combining function that CampaignRepository.campaignFlow hands to FlowKt.combine. invoke receives
 * one pair of values plus the collector's continuation, copies them into a fresh instance and runs
 * invokeSuspend at once. invokeSuspend reads the paywall config and picks the end time by the
 * type's ordinal, without suspending.
 */
package premium.campaign;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

import app.billing3.CampaignType;
import app.model.CampaignConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.sollatra.todolist.premium.domain.use_cases.CampaignEndTimeUseCase$invoke$1",
        f = "CampaignEndTimeUseCase.kt",
        l = {},
        m = "invokeSuspend")
public final class CampaignEndTimeContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public CampaignType state;
    public long timestamp;
    public final CampaignRepository2 repository;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        CampaignType state = (CampaignType) o;
        long timestamp = ((Number) o1).longValue();
        Continuation continuation = (Continuation) o2;
        // A new instance per call keeps the instance held by campaignFlow unchanged, so successive
        // emissions share no state.
        CampaignEndTimeContinuation instance = new CampaignEndTimeContinuation(repository, continuation);
        instance.state = state;
        instance.timestamp = timestamp;
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    public CampaignEndTimeContinuation(CampaignRepository2 campaignRepository, Continuation<? super CampaignEndTimeContinuation> continuation) {
        super(3, (Continuation<Object>)continuation);
        this.repository = campaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        CampaignType campaignType = this.state;
        long endTime = this.timestamp;
        CampaignConfig campaignConfig = this.repository.appConfig.getPaywallConfig();
        int ordinal = campaignType.ordinal();
        if (ordinal == 0) {
            // Ordinal 0 ignores the timestamp: remoteStartTime 1000 and remoteDuration 500 give
            // 1500.
            endTime = campaignConfig.remoteStartTime + campaignConfig.remoteDuration;
        } else if (ordinal == 1) {
            // Ordinal 1 adds localDuration to the timestamp, e.g. 2000 + 300 = 2300; ordinal 2
            // gives 0 and any other ordinal throws.
            endTime += campaignConfig.localDuration;
        } else if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        } else {
            endTime = 0;
        }

        return new Long(endTime);
    }
}
