/*
 * Plain getters, neither suspend nor Flow, so each call returns its current value at once.
 */
package billing

/**
 * The billing and campaign values of Firebase Remote Config (AppComponent id 2 builds
 * billingdata.BillingRemoteConfigOperationsImpl).
 */
interface BillingRemoteConfigOperations {
    fun getFreeTrialDays(): Int
    fun getFreeNoteLimit(): Int
    /**
     * The start time and both durations are Long; their units are fixed by the implementation.
     */
    fun getRemoteCampaignStartTime(): Long
    fun getRemoteCampaignDuration(): Long
    fun getLocalCampaignDuration(): Long
    fun isRemoteCampaignEnabled(): Boolean
    fun isLocalCampaignEnabled(): Boolean
    fun remoteCampaignHasEndTime(): Boolean
    fun getCampaignTitle(): String
    fun getCampaignText(): String
    fun getCampaignOfferingId(): String
    fun getAdsFlowType(): Int
}
