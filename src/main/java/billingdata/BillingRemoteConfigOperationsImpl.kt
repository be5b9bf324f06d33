/*
 * Serves billing and campaign settings by reading one Remote Config key per getter, with nothing
 * cached here, so every call returns whatever value the Remote Config instance holds at that
 * moment.
 */
package billingdata

import billing.BillingRemoteConfigOperations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads each value anew from Remote Config; a key without a value or default reads as 0, false or "".
 */
class BillingRemoteConfigOperationsImpl(private val remoteConfig: FirebaseRemoteConfig) : BillingRemoteConfigOperations {
    /**
     * The Long from getLong is narrowed with toInt, which keeps only the low 32 bits, so a value
     * outside the Int range wraps around rather than failing.
     */
    override fun getFreeTrialDays(): Int = remoteConfig.getLong("free_trial_days").toInt()

    // The lowest first-install version that may get a local campaign (SetPremiumPageLeaveCampaignUseCase).
    override fun getFreeNoteLimit(): Int = remoteConfig.getLong("minimum_campaign_version").toInt()

    override fun getRemoteCampaignStartTime(): Long = remoteConfig.getLong("remote_campaign_start_time")

    override fun getRemoteCampaignDuration(): Long = remoteConfig.getLong("remote_campaign_duration")

    override fun getLocalCampaignDuration(): Long = remoteConfig.getLong("local_campaign_duration")

    override fun isRemoteCampaignEnabled(): Boolean = remoteConfig.getBoolean("remote_campaign_enabled")

    override fun isLocalCampaignEnabled(): Boolean = remoteConfig.getBoolean("local_campaign_enabled")

    override fun remoteCampaignHasEndTime(): Boolean = remoteConfig.getBoolean("remote_campaign_has_end_time")

    override fun getCampaignTitle(): String = remoteConfig.getString("campaign_title")

    override fun getCampaignText(): String = remoteConfig.getString("campaign_text")

    override fun getCampaignOfferingId(): String = remoteConfig.getString("campaign_offering_id")

    /**
     * The value is narrowed to Int the same way as free_trial_days and is returned as read, with
     * no check against any set of allowed flow types.
     */
    override fun getAdsFlowType(): Int = remoteConfig.getLong("ads_flow_type").toInt()
}
