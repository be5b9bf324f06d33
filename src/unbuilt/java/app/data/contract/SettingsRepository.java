package app.data.contract;

import app.datasource.SoundPreferenceFlow;
import app.datasource.UserPreferencesFlow;
import app.datasource.NotificationPreferenceFlow;
import app.datasource.FabBalloonMessageFlow;
import app.datasource.AutoBackUpPeriodFlow;
import app.datasource.FirstTimeTutorialFlow;
import app.datasource.AutoBackUpStateFlow;
import app.datasource.LocalPopulatedFlow;
import app.datasource.CalendarSyncStatusFlow;
import app.datasource.OnBoardingCompletedFlow;
import app.datasource.InAppReviewShownFlow;
import app.datasource.LastBackUpTimeFlow;
import app.datasource.NotificationPermissionShownCountFlow;
import app.datasource.OfferBackupShownStateFlow;
import app.datasource.OpeningCountFlow;
import app.datasource.RateUsShownFlow;
import app.datasource.WidgetOneThemeFlow;
import app.datasource.WidgetTwoThemeFlow;
import app.datasource.DrawOverOtherAppsFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Exposes each stored setting as a flow plus suspend fetch and save calls.
 */
public interface SettingsRepository {

    /**
     * Getter names do not match their flow types; go by the return type when wiring a caller.
     */
    SoundPreferenceFlow getSoundPreference();
    FabBalloonMessageFlow getPagerPreference();
    AutoBackUpPeriodFlow getFirstDayPreference();
    UserPreferencesFlow getUserPreferences();
    LocalPopulatedFlow getDisplayPreference();
    AutoBackUpStateFlow getCalendarPreference();
    LastBackUpTimeFlow getPrivacyPreference();
    OfferBackupShownStateFlow getAlarmPreference();
    FirstTimeTutorialFlow getExportPreference();
    OpeningCountFlow getBackupPreference();
    InAppReviewShownFlow getWidgetPreference();
    RateUsShownFlow getLanguagePreference();
    OnBoardingCompletedFlow getRingtonePreference();
    WidgetOneThemeFlow getSettingsState();
    NotificationPreferenceFlow getNotificationPreference();
    WidgetTwoThemeFlow getWeekPreference();
    DrawOverOtherAppsFlow getLocalPreference();
    NotificationPermissionShownCountFlow getReminderPreference();
    CalendarSyncStatusFlow getSyncPreference();

    /**
     * Each fetch is a suspend function seen from Java: the returned Object is either the result or
     * a suspension marker, and the continuation receives the value if it suspends.
     */
    Object fetchThemeSettings(Continuation continuation);
    Object fetchNotificationSettings(Continuation<? super Unit> continuation);
    Object fetchSortOrder(Continuation continuation);
    Object fetchStartOfWeek(Continuation continuation);
    Object fetchReminderSettings(Continuation<? super Unit> continuation);
    Object fetchDarkModeSettings(Continuation continuation);
    Object fetchPremiumStatus(Continuation<? super Unit> continuation);
    Object fetchLastBackupDate(Continuation continuation);
    Object fetchAdConsent(Continuation continuation);

    /**
     * Saves complete with Unit; callers must pass a continuation and handle a suspended return.
     */
    Object saveAccentColor(int color, Continuation<? super Unit> continuation);
    Object saveCategoryDefaultSort(int sortOrder, Continuation<? super Unit> continuation);
    Object saveReminderOffset(int offsetMinutes, Continuation<? super Unit> continuation);
    Object saveSnoozeDuration(long millis, Continuation<? super Unit> continuation);
    /**
     * Takes a jm.c_2 continuation instead of the kotlin Continuation used by its siblings.
     */
    Object saveLastSyncTime(long millis, jm.c_2 continuation);
    Object saveDefaultCategory(int categoryId, Continuation<? super Unit> continuation);
    Object setAutoBackupEnabled(boolean enabled, Continuation<? super Unit> continuation);
    /**
     * Same continuation type as saveLastSyncTime.
     */
    Object setVibrateEnabled(boolean enabled, jm.c_2 continuation);
    Object setDarkModeEnabled(boolean enabled, Continuation<? super Unit> continuation);
    Object setShowCompletedEnabled(boolean enabled, Continuation<? super Unit> continuation);
}
