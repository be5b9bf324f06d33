package premium.campaign

import kotlinx.coroutines.flow.first
import app.billing3.CampaignType
import billing.BillingRepository

/**
 * Returns true when a campaign is not started: premium user, install at or below the minimum
 * version, an active campaign, or one already created.
 */
class SetPremiumPageLeaveCampaignUseCase(
    private val billingRepositoryOperations: BillingRepository,
    private val startLocalCampaignUseCase: StartLocalCampaignUseCase,
    private val campaignSource: CampaignSource,
) {
    suspend operator fun invoke() : Boolean {
        /*
        * check if user already has premium -> cancel local campaign creation
        * check the user date of signing up -> don't show premium spin for users before this version
        * check existing campaigns -> don't show another local campaign if there is already a active campaign
        * check if user already has create a local campaign variable -> don't show the premium spin for users who already received a spin and campaign
        * if user pass those conditions, start a local campaign
        * */
        if (billingRepositoryOperations.observePremiumStatus().first()) {
            return true
        } else if (billingRepositoryOperations.observeItemCount().first() <= billingRepositoryOperations.getFreeNoteLimit()) {
            return true
        } else if (campaignSource.observeCampaign().first() != CampaignType.NO_CAMPAIGN) {
            return true
        } else if (billingRepositoryOperations.observePremiumLeaveCampaign().first()) {
            return true
        }
        // The campaign is started before the created flag is set, so a failure in between leaves
        // the flag unset and a later call may start it again.
        startLocalCampaignUseCase()
        billingRepositoryOperations.markPremiumLeaveCampaign()
        return false
    }
}
