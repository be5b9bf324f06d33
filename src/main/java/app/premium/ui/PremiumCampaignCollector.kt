/*
 * Watches the premium view model's campaign flow while the fragment's view is at least started,
 * and launches a countdown coroutine in the view model's scope for each emitted value other than
 * NO_CAMPAIGN.
 */
package app.premium.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumFragmentNew
import kotlinx.coroutines.launch
import app.billing3.CampaignType

class PremiumCampaignCollector(
    val fragment: PremiumFragmentNew
) {

    suspend fun collect() {
        fragment.run {
            // Collection restarts on each return to STARTED and is cancelled on leaving it;
            // collect suspends until the view lifecycle is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragment.run {
                    premiumViewModel.campaign.collect(CampaignStateCollector(fragment))
                }
            }
        }
    }

    class CampaignStateCollector(
        val fragment: PremiumFragmentNew
    ) : FlowCollector<CampaignType> {
        override suspend fun emit(value: CampaignType) {
            // Start the campaign countdown whenever a campaign is active
            if (value != CampaignType.NO_CAMPAIGN) {
                val viewModel = fragment.run {
                    premiumViewModel
                }
                // viewModelScope outlives the view, so the countdown keeps running after
                // collection stops.
                viewModel.viewModelScope.launch(block = CampaignCountDownJob(viewModel))
            }
        }
    }
}
