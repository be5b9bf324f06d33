package app.model

/**
 * The campaign settings from Remote Config (BillingRepository.getPaywallConfig): a remote campaign
 * from remoteStartTime for remoteDuration ms, a local one for localDuration ms from its own start.
 */
data class CampaignConfig(
    val remoteStartTime: Long,
    val remoteDuration: Long,
    val localDuration: Long,
    val remoteEnabled: Boolean,
    val localEnabled: Boolean,
    val remoteHasEndTime: Boolean
)
