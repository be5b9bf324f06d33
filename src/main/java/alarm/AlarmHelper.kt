/*
 * Puts three stores behind one helper: premium state is the billing flow passed straight through,
 * the calendar sync flag goes to settings, and the theme is read once.
 */
package alarm

import app.billing.AdCallbackHandler
import app.data.contract.SettingsRepository
import billing.BillingRepository
import com.sollatra.todolist.domain.models.Theme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Whether the user is premium, and the settings that the screens read and write beside it.
 */
class AlarmHelper(
    private val billingRepository: BillingRepository,
    private val settings: SettingsRepository,
    private val selectedTheme: AdCallbackHandler
) {
    /**
     * True while the user is premium: a premium user sees no ads and gets the full-screen
     * reminder.
     */
    fun getPremiumStatus(): Flow<Boolean> = billingRepository.observePremiumStatus()

    suspend fun setSyncStatus(statusValue: Boolean) {
        settings.setCalendarSyncStatus(statusValue)
    }

    /**
     * Takes only the first emitted theme, so later theme changes are not followed.
     */
    suspend fun getSelectedTheme(): Theme = selectedTheme.getSelectedTheme().first()
}
