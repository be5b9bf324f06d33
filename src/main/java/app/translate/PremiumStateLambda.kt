/*
 * Feeds each premium status value from alarmHelper into a PremiumStateCollector for this view
 * model.
 */
package app.translate

import com.sollatra.todolist.ui.main.HelpUsTranslateFragment.HelpUsTranslateFragmentViewModel

internal suspend fun HelpUsTranslateFragmentViewModel.collectPremiumState() {
    alarmHelper.getPremiumStatus().collect(PremiumStateCollector(this))
}
