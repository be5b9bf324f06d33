package app.model

/**
 * The campaign settings from Remote Config (BillingRepository.getPaywallConfig): a remote campaign
 * from remoteStartTime for remoteDuration ms, a local one for localDuration ms from its own start.
 */
data class CampaignConfig(
    @JvmField val remoteStartTime: Long,
    @JvmField val remoteDuration: Long,
    @JvmField val localDuration: Long,
    @JvmField val remoteEnabled: Boolean,
    @JvmField val localEnabled: Boolean,
    @JvmField val remoteHasEndTime: Boolean
)
