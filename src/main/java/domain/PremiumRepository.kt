/*
 * Declares the premium contract the app codes against: observe methods return Flows to collect,
 * state changes are suspend functions, and plain getters return a value at once.
 */
package domain

import android.app.Activity
import app.billing3.PurchaseResult
import app.billing3.RestoreStatus
import app.model.CampaignConfig
import app.model.CampaignDataModel
import kotlinx.coroutines.flow.Flow

/**
 * Premium state, purchases and campaign settings; billing.BillingRepository implements it.
 */
interface PremiumRepository {
    /**
     * Returns a Flow of PurchaseResult for buying the given product from the given activity.
     */
    fun startPurchase(activity: Activity, productId: String): Flow<PurchaseResult>
    fun observeUserSubscribed(): Flow<Boolean>
    suspend fun saveSubscriptionState()
    suspend fun clearBillingData()
    /**
     * Reports restore progress as a Flow of RestoreStatus rather than as one result.
     */
    fun handleRestore(): Flow<RestoreStatus>
    fun observePremiumLeaveCampaign(): Flow<Boolean>
    suspend fun markPremiumLeaveCampaign()
    fun getFreeTrialDays(): Int
    fun observePremiumStatus(): Flow<Boolean>
    fun getFreeNoteLimit(): Int
    suspend fun recordPurchase()
    fun observeItemCount(): Flow<Int>
    fun getPaywallConfig(): CampaignConfig
    fun observeLastSyncTime(): Flow<Long>
    suspend fun setLastSyncTime(value: Long)
    fun getPaywallTexts(): CampaignDataModel
    fun refresh()
}
