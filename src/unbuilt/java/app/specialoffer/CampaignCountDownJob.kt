package app.specialoffer

import com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogViewModel

class CampaignCountDownJob(private val viewModel: SpecialOfferDialogViewModel) {
    suspend fun start() {
        // Suspends for as long as the repository flow emits; cancel the launching scope to stop.
        viewModel.repository.campaignProgressFlow()
            .collect(CampaignStateEmitter(viewModel))
    }
}
