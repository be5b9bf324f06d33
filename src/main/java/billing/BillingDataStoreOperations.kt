/*
 * Observe methods return Flows that keep emitting as the store changes; the suspend methods write
 * to it and must run in a coroutine.
 */
package billing

import kotlinx.coroutines.flow.Flow

/**
 * The "billing" DataStore as BillingRepository reads and writes it (AppComponent id 1 builds
 * billingdata.BillingDataStoreOperationsImpl).
 */
interface BillingDataStoreOperations {
    fun observeUserSubscribed(): Flow<Boolean>
    suspend fun saveSubscriptionState()
    suspend fun clearBillingData()
    fun observePremiumLeaveCampaign(): Flow<Boolean>
    suspend fun markPremiumLeaveCampaign()
    fun observePremiumStatus(): Flow<Boolean>
    suspend fun recordPurchase()
    /**
     * In BillingDataStoreOperationsImpl this returns the stored first-install version, not a
     * count.
     */
    fun observeItemCount(): Flow<Int>
    fun observeLastSyncTime(): Flow<Long>
    suspend fun setLastSyncTime(value: Long)
    suspend fun markPurchased()
}
