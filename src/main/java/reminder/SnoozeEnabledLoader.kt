/*
 * Stores each premium value in isInitialized; for false it loads a native ad for the given unit
 * and copies every ad the ad flow sends into mutableSnoozeDuration. A null reminderRepository
 * returns at once.
 */
package reminder

import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderViewModel

/**
 * Follows the premium state of the notification settings screen (the lock-screen reminder is a
 * premium feature); without premium a native ad is loaded and handed to the screen.
 */
suspend fun SnoozeEnabledLoader(viewModel: NotificationAndReminderViewModel) {
    viewModel.reminderRepository?.getPremiumStatus()?.collect { premium ->
        viewModel.isInitialized = premium
        if (!premium) {
            viewModel.adRepository.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            viewModel.adRepository.nativeAds().collect { viewModel.mutableSnoozeDuration.value = it }
        }
    }
}
