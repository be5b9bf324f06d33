/*
 * Suspend lambda that collects the repository's campaign flow and stores each CampaignProgress in
 * the special offer view model through CampaignStateEmitter. Its invoke ignores the scope argument
 * and delegates to start().
 */
package app.specialoffer

import com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogViewModel
import kotlinx.coroutines.CoroutineScope

class CampaignCountDownJob(private val viewModel: SpecialOfferDialogViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        viewModel.repository.campaignFlow()
            .collect(CampaignStateEmitter(viewModel))
    }
}
