package app.specialoffer

import com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogViewModel
import premium.campaign.DurationFlowMapper

class CampaignDurationJob(private val viewModel: SpecialOfferDialogViewModel) {
    suspend fun start() {
        // The mapper turns progress values into numbers using the duration source before the
        // emitter sees them.
        viewModel.durationSource.repository.campaignProgressFlow().collect(
            DurationFlowMapper(
                CampaignDurationEmitter(viewModel),
                viewModel.durationSource
            )
        )
    }
}
