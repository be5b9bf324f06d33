/*
 * Suspend lambda whose invoke ignores the scope and delegates to start(). start() collects the
 * campaign observed through the duration source's repository into a DurationFlowMapper, which is
 * built from CampaignDurationEmitter and that same duration source.
 */
package app.specialoffer

import com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogViewModel
import premium.campaign.DurationFlowMapper
import kotlinx.coroutines.CoroutineScope

class CampaignDurationJob(private val viewModel: SpecialOfferDialogViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        viewModel.durationSource.repository.observeCampaign().collect(
            DurationFlowMapper(
                CampaignDurationEmitter(viewModel),
                viewModel.durationSource
            )
        )
    }
}
