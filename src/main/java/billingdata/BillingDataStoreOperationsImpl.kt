/*
 * Backs BillingDataStoreOperations with the one Preferences DataStore at context.dataStore. Each
 * read maps a key to a Flow and uses a default when the key is absent, each write is a single-key
 * edit, and clearBillingData wipes every key. Read flows route errors through handler objects
 * built with this instance.
 */
package billingdata

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import billing.BillingDataStoreOperations
import billing.PremiumLeaveCampaignErrorHandler
import billing.SubscribedFlow
import billing.UserSubscribedErrorHandler
import billing.dataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The "billing" Preferences DataStore. The user is premium only once a purchase or a restore has
 * been saved here (PurchaseFlow, RestoreFlow).
 */
class BillingDataStoreOperationsImpl(private val context: Context) : BillingDataStoreOperations {

    /**
     * These names are the stored keys; renaming one makes old values read back as their defaults.
     */
    object BillingStateKeys {
        val SUBSCRIBED = booleanPreferencesKey("subscribed")
        val PURCHASED = booleanPreferencesKey("purchased")
        val PREMIUM_LEAVE_CAMPAIGN = booleanPreferencesKey("premium_leave_campaign")
        val FIRST_INSTALL_VERSION = intPreferencesKey("first_install_version")
        val LOCAL_CAMPAIGN_ACTIVE = booleanPreferencesKey("local_campaign_active")
        val LOCAL_CAMPAIGN_START_TIME = longPreferencesKey("local_campaign_start_time")
    }

    /**
     * A read error gives empty preferences (every value at its default); any other error is
     * rethrown.
     */
    suspend fun handleError(collector: FlowCollector<Preferences>, throwable: Throwable) {
        // After an IOException the flow emits one empty Preferences and then completes; any other
        // throwable still fails the collector.
        if (throwable is IOException) collector.emit(emptyPreferences()) else throw throwable
    }

    /**
     * Shared by observeUserSubscribed, observeItemCount and observeLastSyncTime, so all three use
     * the UserSubscribedErrorHandler recovery.
     */
    private fun preferences(): Flow<Preferences> =
        context.dataStore.data.catch { UserSubscribedErrorHandler(this@BillingDataStoreOperationsImpl).handle(this, it) }

    /**
     * The Boolean is derived inside SubscribedFlow, not by a map here.
     */
    override fun observeUserSubscribed(): Flow<Boolean> = SubscribedFlow(preferences())

    override suspend fun saveSubscriptionState() {
        // edit applies the change atomically and suspends until it is written; nothing in this
        // class sets false, and only clearBillingData removes the key.
        context.dataStore.edit { it[BillingStateKeys.SUBSCRIBED] = true }
    }

    override suspend fun clearBillingData() {
        // Removes every key, campaign and install values included, not only the purchase flags.
        context.dataStore.edit { it.clear() }
    }

    /**
     * Uses its own catch handler instead of preferences(); a missing key reads as false.
     */
    override fun observePremiumLeaveCampaign(): Flow<Boolean> =
        context.dataStore.data
            .catch { PremiumLeaveCampaignErrorHandler(this@BillingDataStoreOperationsImpl).handle(this, it) }
            .map { it[BillingStateKeys.PREMIUM_LEAVE_CAMPAIGN] ?: false }

    override suspend fun markPremiumLeaveCampaign() {
        context.dataStore.edit { it[BillingStateKeys.PREMIUM_LEAVE_CAMPAIGN] = true }
    }

    /**
     * Returns the same flow as observeUserSubscribed, so premium status and subscription never
     * disagree.
     */
    override fun observePremiumStatus(): Flow<Boolean> = observeUserSubscribed()

    // Marks the local campaign active (StartLocalCampaignUseCase); it grants nothing.
    override suspend fun recordPurchase() {
        context.dataStore.edit { it[BillingStateKeys.LOCAL_CAMPAIGN_ACTIVE] = true }
    }

    // The app version of the first install (SetPremiumPageLeaveCampaignUseCase); 0 when unknown.
    override fun observeItemCount(): Flow<Int> =
        preferences().map { it[BillingStateKeys.FIRST_INSTALL_VERSION] ?: 0 }

    // The start time of the local campaign; 0 while none was started.
    override fun observeLastSyncTime(): Flow<Long> =
        preferences().map { it[BillingStateKeys.LOCAL_CAMPAIGN_START_TIME] ?: 0L }

    override suspend fun setLastSyncTime(value: Long) {
        // The value is stored as given; 0 reads back the same as no campaign started, because of
        // observeLastSyncTime's default.
        context.dataStore.edit { it[BillingStateKeys.LOCAL_CAMPAIGN_START_TIME] = value }
    }

    override suspend fun markPurchased() {
        // Like SUBSCRIBED, this key goes back to absent only through clearBillingData.
        context.dataStore.edit { it[BillingStateKeys.PURCHASED] = true }
    }
}
