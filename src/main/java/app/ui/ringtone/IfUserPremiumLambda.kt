/*
 * Collects the stored premium status and passes each value to PremiumStatusCollector, which loads
 * ads only when the value is false.
 */
package app.ui.ringtone

import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionViewModel

suspend fun IfUserPremiumLambda(model: RingtoneSelectionViewModel) {
    model.userPreferences.getPremiumStatus().collect(PremiumStatusCollector(model))
}
