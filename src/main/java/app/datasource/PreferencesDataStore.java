/*
 * Settings repository backed by one Preferences DataStore taken from the Context. Every getter
 * takes the store's data flow, passes it through catchReadErrors with a handler bound to this
 * instance, and wraps the result in a per-setting flow type. Every setter hands a small suspend
 * lambda to PreferencesKt.edit, which applies it to a mutable copy of the preferences and persists
 * the change. When edit suspends, the setter passes COROUTINE_SUSPENDED back to its caller. Keys
 * live in the nested PreferenceKeys holder, which the action classes read as well.
 */
package app.datasource;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import app.data.contract.SettingsRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.io.IOException;

/**
 * Suspend-style methods take a trailing Continuation and return Object, which is either Unit or
 * the COROUTINE_SUSPENDED marker.
 */
public final class PreferencesDataStore implements SettingsRepository {
    /**
     * Assigned once in the constructor, then read by each getter and edited by each setter.
     */
    public final DataStore<Preferences> dataStore;

    /**
     * The Context is used only to locate the store; no reference to it is kept in any field.
     */
    public PreferencesDataStore(Context context) {
        // The DataStore comes from the Context.mainDataStore property delegate, so every instance
        // built from a context shares the delegate's store.
        dataStore = MainDataStoreKt.getMainDataStore(context);
    }

    // Read errors: an IOException is answered with empty preferences, anything else is rethrown.
    public final Object emitEmptyPreferencesOnIoError(FlowCollector collector, Throwable error, Continuation<? super Unit> continuation) {
        // Only IOException is recovered here. Any other error, cancellation included, is rethrown
        // unchanged, and sneakyThrow lets checked types pass without a throws clause.
        if (!(error instanceof IOException)) {
            throw sneakyThrow(error);
        }
        // A single empty Preferences is emitted, so downstream code sees every key as absent
        // rather than getting an error.
        Object result = collector.emit(PreferencesFactory.createEmpty(), continuation);
        // If emit suspends, the marker is passed up so the caller resumes later; otherwise the
        // method completes with Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Returns at once without suspending; the caller gets a flow object and decides when to
     * collect it.
     */
    @Override
    public final NotificationPermissionShownCountFlow getNotificationPermissionShownCount() {
        // Fetched on every call, so each returned flow is a new pipeline over the same store; this
        // method never collects it.
        Flow<Preferences> data = dataStore.getData();
        // The handler is bound to this store; the catch operator calls it when an error arrives.
        NotificationPermissionShownCountErrorHandler errorHandler = new NotificationPermissionShownCountErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new NotificationPermissionShownCountFlow(caughtData);
    }

    @Override
    public final AutoBackUpStateFlow getAutoBackUpStatus() {
        Flow<Preferences> data = dataStore.getData();
        AutoBackUpErrorHandler errorHandler = new AutoBackUpErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new AutoBackUpStateFlow(caughtData);
    }

    @Override
    public final InAppReviewShownFlow getInAppReviewShownState() {
        Flow<Preferences> data = dataStore.getData();
        InAppReviewShownStateErrorHandler errorHandler = new InAppReviewShownStateErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new InAppReviewShownFlow(caughtData);
    }

    @Override
    public final DrawOverOtherAppsFlow getDrawOverOtherAppsDialogShown() {
        Flow<Preferences> data = dataStore.getData();
        DrawOverOtherAppsErrorHandler errorHandler = new DrawOverOtherAppsErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new DrawOverOtherAppsFlow(caughtData);
    }

    @Override
    public final LastBackUpTimeFlow getLastBackUpTime() {
        Flow<Preferences> data = dataStore.getData();
        LastBackUpTimeErrorHandler errorHandler = new LastBackUpTimeErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new LastBackUpTimeFlow(caughtData);
    }

    @Override
    public final OpeningCountFlow getOpeningCount() {
        Flow<Preferences> data = dataStore.getData();
        OpeningCountErrorHandler errorHandler = new OpeningCountErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        // increaseOpeningCountDS changes the stored count, and DataStore data emits a new snapshot
        // after each write, so a collector of this flow sees later values too.
        return new OpeningCountFlow(caughtData);
    }

    @Override
    public final WidgetTwoThemeFlow getSelectedWidget2ThemeColor() {
        Flow<Preferences> data = dataStore.getData();
        SelectedWidgetThemeColorErrorHandler errorHandler = new SelectedWidgetThemeColorErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new WidgetTwoThemeFlow(caughtData);
    }

    @Override
    public final BatteryOptimizationAskedCountFlow getBatteryOptimizationAskedCount() {
        Flow<Preferences> data = dataStore.getData();
        OpeningCountErrorHandler errorHandler = new OpeningCountErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new BatteryOptimizationAskedCountFlow(caughtData);
    }

    @Override
    public final TaskCountFlow getTaskCountWhenRateUsMade() {
        Flow<Preferences> data = dataStore.getData();
        TaskCountErrorHandler errorHandler = new TaskCountErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new TaskCountFlow(caughtData);
    }

    @Override
    public final FirstTimeTutorialFlow getFirstTimeTutorialShown() {
        Flow<Preferences> data = dataStore.getData();
        TutorialShownErrorHandler errorHandler = new TutorialShownErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new FirstTimeTutorialFlow(caughtData);
    }

    @Override
    public final WidgetOneThemeFlow getSelectedWidget1ThemeColor() {
        Flow<Preferences> data = dataStore.getData();
        WidgetOneErrorHandler errorHandler = new WidgetOneErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new WidgetOneThemeFlow(caughtData);
    }

    @Override
    public final OnBoardingCompletedFlow getOnBoardingCompleted() {
        Flow<Preferences> data = dataStore.getData();
        OnBoardingErrorHandler errorHandler = new OnBoardingErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new OnBoardingCompletedFlow(caughtData);
    }

    @Override
    public final CalendarSyncStatusFlow getCalendarSyncStatus() {
        Flow<Preferences> data = dataStore.getData();
        CalendarSyncErrorHandler errorHandler = new CalendarSyncErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new CalendarSyncStatusFlow(caughtData);
    }

    @Override
    public final FabBalloonMessageFlow getFabBalloonMessageShownState() {
        Flow<Preferences> data = dataStore.getData();
        FabBalloonMessageErrorHandler errorHandler = new FabBalloonMessageErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new FabBalloonMessageFlow(caughtData);
    }

    @Override
    public final RateUsShownFlow getRateUsState() {
        Flow<Preferences> data = dataStore.getData();
        RateUsErrorHandler errorHandler = new RateUsErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        // Once setRateUsState has completed, snapshots from the underlying data already hold true
        // for rateUsStateKey.
        return new RateUsShownFlow(caughtData);
    }

    @Override
    public final AutoBackUpPeriodFlow getAutoBackUpPeriod() {
        Flow<Preferences> data = dataStore.getData();
        AutoBackUpPeriodErrorHandler errorHandler = new AutoBackUpPeriodErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new AutoBackUpPeriodFlow(caughtData);
    }

    @Override
    public final OfferBackupShownStateFlow getOfferBackupState() {
        Flow<Preferences> data = dataStore.getData();
        OfferBackupShownStateErrorHandler errorHandler = new OfferBackupShownStateErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new OfferBackupShownStateFlow(caughtData);
    }

    @Override
    public final TaskSoundStatusFlow getTaskCompletionSoundStatus() {
        Flow<Preferences> data = dataStore.getData();
        TaskSoundStatusErrorHandler errorHandler = new TaskSoundStatusErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        return new TaskSoundStatusFlow(caughtData);
    }

    @Override
    public final ThemeIdFlow getSelectedThemeId() {
        Flow<Preferences> data = dataStore.getData();
        GetThemeIdErrorHandler errorHandler = new GetThemeIdErrorHandler(this);
        Flow<Preferences> caughtData = MainDataStoreKt.catchReadErrors(data, errorHandler);
        // Each call creates its own error handler, so handlers are never shared between returned
        // flows.
        return new ThemeIdFlow(caughtData);
    }

    /**
     * Only ever writes true; no method in this class writes false to rateUsStateKey, so nothing
     * here can clear the flag.
     */
    @Override
    public final Object setRateUsState(Continuation continuation) {
        SetPreferenceAction<Boolean> action = new SetPreferenceAction<>(PreferenceKeys.rateUsStateKey, true);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        // edit returns COROUTINE_SUSPENDED when it has to wait for the write, and that marker must
        // be returned as is so the continuation is resumed later. Otherwise the Preferences that
        // edit returned are dropped and Unit is returned instead.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object increaseOpeningCountDS(Continuation<? super Unit> continuation) {
        // A null continuation makes this a template; edit's call to invoke clones it through
        // create with the real completion before the body runs.
        IncreaseOpeningCountAction action = new IncreaseOpeningCountAction(null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setAutoBackUpStatus(boolean enabled, Continuation<? super Unit> continuation) {
        // Stores the given flag as is, so this setter can turn auto back-up off as well as on.
        SetPreferenceAction<Boolean> action = new SetPreferenceAction<>(PreferenceKeys.autoBackUpStatusKey, enabled);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setOfferBackupState(Continuation continuation) {
        // Always writes true under offerBackupStateKey; no call here resets it.
        SetPreferenceAction<Boolean> action = new SetPreferenceAction<>(PreferenceKeys.offerBackupStateKey, true);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setFirstTimeTutorialShown(Continuation continuation) {
        // Writes true under a key whose name is shared with tutorialShownKey, and keys with one
        // name address one stored value, so both read back true afterwards.
        SetPreferenceAction<Boolean> action = new SetPreferenceAction<>(PreferenceKeys.firstTimeTutorialShownKey, true);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object increasePermissionShownCount(Continuation<? super Unit> continuation) {
        IncreasePermissionShownCountAction action = new IncreasePermissionShownCountAction(null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setSelectedWidget2ThemeColorDS(int color, Continuation<? super Unit> continuation) {
        // The int is captured in the action and stored unchanged; no range check is applied.
        SetWidget2ThemeColorAction action = new SetWidget2ThemeColorAction(color, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setAutoBackUpPeriod(long period, Continuation<? super Unit> continuation) {
        // The long is written as given, with no conversion or check.
        SetPreferenceAction<Long> action = new SetPreferenceAction<>(PreferenceKeys.autoBackUpPeriodKey, period);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setSelectedWidget1ThemeColorDS(int color, Continuation<? super Unit> continuation) {
        // Same path as the widget 2 setter, but the action writes widget1ThemeColorKey.
        SetWidget1ThemeColorAction action = new SetWidget1ThemeColorAction(color, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setDrawOverOtherAppsDialogShown(boolean enabled, Continuation<? super Unit> continuation) {
        // The flag is captured in SetDrawOverOtherAppsDialogShownAction and written as given, so
        // true or false may be stored.
        SetDrawOverOtherAppsDialogShownAction action = new SetDrawOverOtherAppsDialogShownAction(enabled, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setTaskCountWhenRateUsMade(int count, Continuation<? super Unit> continuation) {
        // The count is stored as given; a later call simply overwrites it.
        SetTaskCountWhenRateUsMadeAction action = new SetTaskCountWhenRateUsMadeAction(count, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setInAppReviewShownState(Continuation continuation) {
        // Always writes true; this class has no path that writes false to
        // inAppReviewShownStateKey.
        SetPreferenceAction<Boolean> action = new SetPreferenceAction<>(PreferenceKeys.inAppReviewShownStateKey, true);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setLastBackUpTime(long lastBackUpTime, Continuation<? super Unit> continuation) {
        // The value passed in is what ends up under lastBackUpKey; the method does not read the
        // clock itself.
        SetLastBackUpTimeAction action = new SetLastBackUpTimeAction(lastBackUpTime, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object increaseBatteryOptimizationAskedCountDS(Continuation<? super Unit> continuation) {
        // The action starts from 5 when nothing is stored, so the first call on an empty store
        // writes 6.
        IncreaseBatteryOptimizationAskedCountAction action = new IncreaseBatteryOptimizationAskedCountAction(null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setFabBalloonMessageShownState(Continuation continuation) {
        // Writes true under fabBalloonMessageShownKey; repeat calls leave the stored value at
        // true.
        SetPreferenceAction<Boolean> action = new SetPreferenceAction<>(PreferenceKeys.fabBalloonMessageShownKey, true);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setTaskCompletionSoundStatusDS(boolean enabled, Continuation<? super Unit> continuation) {
        // Either value can be stored, so this setter both enables and disables the completion
        // sound setting.
        SetTaskCompletionSoundStatusAction action = new SetTaskCompletionSoundStatusAction(enabled, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setCalendarSyncStatus(boolean enabled, Continuation<? super Unit> continuation) {
        // The flag ends up under calendarSyncStateKey through SetCalendarSyncStatusAction.
        SetCalendarSyncStatusAction action = new SetCalendarSyncStatusAction(enabled, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setOnBoardingCompleted(Continuation continuation) {
        // One-way flag: it is written as true here and never written as false in this class.
        SetPreferenceAction<Boolean> action = new SetPreferenceAction<>(PreferenceKeys.onBoardingCompletedKey, true);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setThemeId(int themeId, Continuation<? super Unit> continuation) {
        // The id ends up under selectedThemeIdKey; any int is accepted.
        SetThemeIdAction action = new SetThemeIdAction(themeId, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves with
        // its real type. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e), and the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Its static initializer runs on first access, for example when a getter or an action's
     * invokeSuspend first reads a key.
     */
    public static final class PreferenceKeys {
        public static final Preferences.Key<Boolean> localDataSourcePopulateStateKey = PreferencesKeys.booleanKey("localDataSourcePopulateState");
        public static final Preferences.Key<Boolean> autoBackUpStatusKey;
        public static final Preferences.Key<Long> autoBackUpPeriodKey;
        public static final Preferences.Key<Long> lastBackUpKey;
        public static final Preferences.Key<Boolean> onBoardingCompletedKey;
        public static final Preferences.Key<Integer> openingCountKey;
        public static final Preferences.Key<Integer> batteryOptimizationAskedCountKey;
        public static final Preferences.Key<Boolean> fabBalloonMessageShownKey;
        public static final Preferences.Key<Integer> widget1ThemeColorKey;
        public static final Preferences.Key<Integer> widget2ThemeColorKey;
        public static final Preferences.Key<Boolean> firstTimeTutorialShownKey;
        public static final Preferences.Key<Boolean> taskCompletionSoundKey;
        public static final Preferences.Key<Integer> selectedThemeIdKey;
        public static final Preferences.Key<Boolean> rateUsStateKey;
        public static final Preferences.Key<Boolean> inAppReviewShownStateKey;
        public static final Preferences.Key<Integer> taskCountWhenRateUsMadeKey;
        public static final Preferences.Key<Boolean> offerBackupStateKey;
        public static final Preferences.Key<Boolean> calendarSyncStateKey;
        public static final Preferences.Key<Boolean> tutorialShownKey;
        public static final Preferences.Key<Integer> notificationPermissionShownCountKey;
        public static final Preferences.Key<Boolean> drawOverOtherAppsDialogShownKey;

        static {
            PreferencesKeys.stringKey("userPremiumStatus");
            // The key names are what gets persisted; renaming one leaves values stored under the
            // old name out of reach.
            autoBackUpStatusKey = PreferencesKeys.booleanKey("autoBackUpStatus");
            autoBackUpPeriodKey = PreferencesKeys.longKey("autoBackUpPeriod");
            lastBackUpKey = PreferencesKeys.longKey("lastBackUp");
            onBoardingCompletedKey = PreferencesKeys.booleanKey("isOnBoardingCompleted");
            // Int keys are read back as Integer; the increment actions cast the result of
            // preferences.get to Integer and rely on this type.
            openingCountKey = PreferencesKeys.intKey("OpeningCount");
            batteryOptimizationAskedCountKey = PreferencesKeys.intKey("BatteryOptimizationAskedCount");
            fabBalloonMessageShownKey = PreferencesKeys.booleanKey("fab_balloon_message_shown");
            PreferencesKeys.intKey("theme_id_ds");
            widget1ThemeColorKey = PreferencesKeys.intKey("widget_1_theme_color");
            widget2ThemeColorKey = PreferencesKeys.intKey("widget_2_theme_color");
            // shares its preference name with tutorialShownKey
            firstTimeTutorialShownKey = PreferencesKeys.booleanKey("first_time_tutorial_shown");
            taskCompletionSoundKey = PreferencesKeys.booleanKey("task_completion_sound");
            selectedThemeIdKey = PreferencesKeys.intKey("selected_theme_id");
            rateUsStateKey = PreferencesKeys.booleanKey("rate_us_state");
            inAppReviewShownStateKey = PreferencesKeys.booleanKey("inAppReviewShownState");
            taskCountWhenRateUsMadeKey = PreferencesKeys.intKey("taskCountWhenRateUsMade");
            offerBackupStateKey = PreferencesKeys.booleanKey("offer_backup_state");
            calendarSyncStateKey = PreferencesKeys.booleanKey("calendar_sync_state");
            tutorialShownKey = PreferencesKeys.booleanKey("first_time_tutorial_shown");
            notificationPermissionShownCountKey = PreferencesKeys.intKey("notification_permission_shown_count");
            drawOverOtherAppsDialogShownKey = PreferencesKeys.booleanKey("daw_over_other_apps_dialog_shown");
        }
    }
}
