/*
 * Builds the flow of campaign progress. The campaign type and the last sync time are combined into
 * an end time by CampaignEndTimeContinuation, and each end time is then passed to
 * CampaignFlowBlock.
 */
package premium.campaign;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;

import app.model.CampaignProgress;

public final class CampaignRepository {
    public final CampaignRepository2 repository;

    public CampaignRepository(CampaignRepository2 repository) {
        this.repository = repository;
    }

    /**
     * Combines the campaign flow with the stored timestamp into campaign end times
     * and passes them through {@link CampaignFlowBlock}.
     */
    public final Flow<CampaignProgress> campaignFlow() {
        CampaignRepository2 source = repository;
        Flow campaignTypes = source.campaignSource.observeCampaign();
        Flow<Long> timestamps = source.appConfig.observeLastSyncTime();
        // Built with a null continuation; combine only calls its invoke, which makes a fresh
        // instance for each pair of values.
        CampaignEndTimeContinuation endTime = new CampaignEndTimeContinuation(source, null);
        Flow combined = FlowKt.combine(campaignTypes, timestamps, endTime);
        CampaignFlowBlock transform = new CampaignFlowBlock();
        // read but not used
        int flowSetting = Channel.BUFFERED;
        // With transformLatest behaviour, a new end time cancels the CampaignFlowBlock run for the
        // previous one; -2 is the value of Channel.BUFFERED.
        return new ChannelFlowTransformLatest<>(transform, combined, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
