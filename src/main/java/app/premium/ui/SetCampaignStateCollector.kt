/*
 * Logs each campaign type it receives under the Campaign tag, then stores it in the view model's
 * campaignState, replacing the previous value.
 */
package app.premium.ui

import android.util.Log
import app.billing3.CampaignType
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumNewViewModel
import kotlinx.coroutines.flow.FlowCollector

class SetCampaignStateCollector(private val model: PremiumNewViewModel) : FlowCollector<CampaignType> {
    override suspend fun emit(value: CampaignType) {
        Log.d("Campaign", "setCampaignState: $value")
        model.campaignState.value = value
    }
}
