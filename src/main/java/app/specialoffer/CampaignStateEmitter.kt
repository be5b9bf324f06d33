/*
 * Stores each CampaignProgress it receives in the view model's mutableCampaignProgress, replacing
 * the previous value; CampaignCountDownJob uses it as its collector.
 */
package app.specialoffer

import app.model.CampaignProgress
import com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogViewModel
import kotlinx.coroutines.flow.FlowCollector

class CampaignStateEmitter(
    private val viewModel: SpecialOfferDialogViewModel
) : FlowCollector<CampaignProgress> {
    override suspend fun emit(value: CampaignProgress) {
        viewModel.mutableCampaignProgress.value = value
    }
}
