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
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.io.IOException;

/**
 * Settings repository backed by a single Preferences DataStore; every getter wraps the same data
 * flow and every setter runs one edit transaction.
 */
public final class PreferencesDataStore implements SettingsRepository {
    public final DataStore<Preferences> dataStore;

    public PreferencesDataStore(Context context) {
        // The DataStore comes from a property delegate keyed by the first delegated property, so
        // every instance built from a context shares the delegate's store.
        KProperty<Object> property = DataStoreProvider.delegatedProperties[0];
        dataStore = (DataStore) DataStoreProvider.dataStoreDelegate.getValue(context, property);
    }

    // Read errors: an IOException is answered with empty preferences, anything else is rethrown.
    public static final Object emitEmptyOnIOException(PreferencesDataStore preferencesDataStore, FlowCollector collector, Throwable error, Continuation continuation) {
        // Only IOException is absorbed; any other failure, including cancellation, must still
        // reach the collector's caller.
        if (!(error instanceof IOException)) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(error);
        }
        // Emitting empty preferences lets each mapped flow fall back to its own default value
        // instead of failing the UI.
        Object result = collector.emit(PreferencesFactory.createEmpty(), continuation);
        // A suspended emit must hand COROUTINE_SUSPENDED back to the caller unchanged, or the
        // coroutine would resume twice.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Each getter follows the same shape: raw data, an IOException handler bound to this store,
     * then a mapping flow for one key.
     */
    @Override
    public final NotificationPermissionShownCountFlow getNotificationPermissionShownCount() {
        // getData is cold, so each getter call returns a flow that starts reading only when
        // collected.
        Flow<Preferences> data = dataStore.getData();
        // The handler is built with a null continuation; the catch operator supplies the real one
        // when an error arrives.
        NotificationPermissionShownCountErrorHandler errorHandler = new NotificationPermissionShownCountErrorHandler(this, null);
        // The wrapper pairs the data flow with the handler, so errors are caught before the
        // per-key mapping sees them.
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new NotificationPermissionShownCountFlow(caughtData);
    }

    @Override
    public final AutoBackUpStatusFlow getAutoBackUpStatus() {
        Flow<Preferences> data = dataStore.getData();
        AutoBackUpStatusErrorHandler errorHandler = new AutoBackUpStatusErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new AutoBackUpStatusFlow(caughtData);
    }

    @Override
    public final InAppReviewShownStateFlow getInAppReviewShownState() {
        Flow<Preferences> data = dataStore.getData();
        InAppReviewShownStateErrorHandler errorHandler = new InAppReviewShownStateErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new InAppReviewShownStateFlow(caughtData);
    }

    @Override
    public final DrawOverOtherAppsDialogShownFlow getDrawOverOtherAppsDialogShown() {
        Flow<Preferences> data = dataStore.getData();
        DrawOverOtherAppsDialogShownErrorHandler errorHandler = new DrawOverOtherAppsDialogShownErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new DrawOverOtherAppsDialogShownFlow(caughtData);
    }

    @Override
    public final LastBackUpTimeFlow getLastBackUpTime() {
        Flow<Preferences> data = dataStore.getData();
        LastBackUpTimeErrorHandler errorHandler = new LastBackUpTimeErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new LastBackUpTimeFlow(caughtData);
    }

    @Override
    public final OpeningCountFlow getOpeningCount() {
        Flow<Preferences> data = dataStore.getData();
        OpeningCountErrorHandler errorHandler = new OpeningCountErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new OpeningCountFlow(caughtData);
    }

    @Override
    public final SelectedWidget2ThemeColorFlow getSelectedWidget2ThemeColor() {
        Flow<Preferences> data = dataStore.getData();
        SelectedWidget2ThemeColorErrorHandler errorHandler = new SelectedWidget2ThemeColorErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new SelectedWidget2ThemeColorFlow(caughtData);
    }

    @Override
    public final BatteryOptimizationAskedCountFlow getBatteryOptimizationAskedCount() {
        Flow<Preferences> data = dataStore.getData();
        BatteryOptimizationAskedCountErrorHandler errorHandler = new BatteryOptimizationAskedCountErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new BatteryOptimizationAskedCountFlow(caughtData);
    }

    @Override
    public final TaskCountWhenRateUsMadeFlow getTaskCountWhenRateUsMade() {
        Flow<Preferences> data = dataStore.getData();
        TaskCountWhenRateUsMadeErrorHandler errorHandler = new TaskCountWhenRateUsMadeErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new TaskCountWhenRateUsMadeFlow(caughtData);
    }

    @Override
    public final FirstTimeTutorialShownFlow getFirstTimeTutorialShown() {
        Flow<Preferences> data = dataStore.getData();
        FirstTimeTutorialShownErrorHandler errorHandler = new FirstTimeTutorialShownErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new FirstTimeTutorialShownFlow(caughtData);
    }

    @Override
    public final SelectedWidget1ThemeColorFlow getSelectedWidget1ThemeColor() {
        Flow<Preferences> data = dataStore.getData();
        SelectedWidget1ThemeColorErrorHandler errorHandler = new SelectedWidget1ThemeColorErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new SelectedWidget1ThemeColorFlow(caughtData);
    }

    @Override
    public final OnBoardingCompletedFlow getOnBoardingCompleted() {
        Flow<Preferences> data = dataStore.getData();
        OnBoardingCompletedErrorHandler errorHandler = new OnBoardingCompletedErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new OnBoardingCompletedFlow(caughtData);
    }

    @Override
    public final CalendarSyncStatusFlow getCalendarSyncStatus() {
        Flow<Preferences> data = dataStore.getData();
        CalendarSyncStatusErrorHandler errorHandler = new CalendarSyncStatusErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new CalendarSyncStatusFlow(caughtData);
    }

    @Override
    public final FabBalloonMessageShownStateFlow getFabBalloonMessageShownState() {
        Flow<Preferences> data = dataStore.getData();
        FabBalloonMessageShownStateErrorHandler errorHandler = new FabBalloonMessageShownStateErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new FabBalloonMessageShownStateFlow(caughtData);
    }

    @Override
    public final RateUsStateFlow getRateUsState() {
        Flow<Preferences> data = dataStore.getData();
        RateUsStateErrorHandler errorHandler = new RateUsStateErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new RateUsStateFlow(caughtData);
    }

    @Override
    public final AutoBackUpPeriodFlow getAutoBackUpPeriod() {
        Flow<Preferences> data = dataStore.getData();
        AutoBackUpPeriodErrorHandler errorHandler = new AutoBackUpPeriodErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new AutoBackUpPeriodFlow(caughtData);
    }

    @Override
    public final OfferBackupStateFlow getOfferBackupState() {
        Flow<Preferences> data = dataStore.getData();
        OfferBackupStateErrorHandler errorHandler = new OfferBackupStateErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new OfferBackupStateFlow(caughtData);
    }

    @Override
    public final TaskCompletionSoundStatusFlow getTaskCompletionSoundStatus() {
        Flow<Preferences> data = dataStore.getData();
        TaskCompletionSoundStatusErrorHandler errorHandler = new TaskCompletionSoundStatusErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new TaskCompletionSoundStatusFlow(caughtData);
    }

    @Override
    public final SelectedThemeIdFlow getSelectedThemeId() {
        Flow<Preferences> data = dataStore.getData();
        SelectedThemeIdErrorHandler errorHandler = new SelectedThemeIdErrorHandler(this, null);
        cn.k_2 caughtData = new cn.k_2(data, errorHandler);
        return new SelectedThemeIdFlow(caughtData);
    }

    /**
     * Each setter has the same pattern: build an edit action, run it through PreferencesKt.edit,
     * and pass COROUTINE_SUSPENDED through untouched.
     */
    @Override
    public final Object setRateUsState(Continuation continuation) {
        // This setter takes no argument and always writes true, so the flag can be set but never
        // cleared here.
        SetRateUsStateAction action = new SetRateUsStateAction(true, null);
        Object result = PreferencesKt.edit(dataStore, action, continuation);
        // Returning the suspend marker is required for the coroutine machinery; replacing it with
        // Unit would report completion too early.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object increaseOpeningCountDS(Continuation<? super Unit> continuation) {
        // The increment runs inside the edit transaction, so the read and the write are atomic
        // with respect to other edits.
        IncreaseOpeningCountAction action = new IncreaseOpeningCountAction(null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setAutoBackUpStatus(boolean enabled, jm.c_2 continuation) {
        SetAutoBackUpStatusAction action = new SetAutoBackUpStatusAction(enabled, null);
        Object result = PreferencesKt.edit(dataStore, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setOfferBackupState(Continuation continuation) {
        // Always writes true; there is no path here that resets the offer-backup flag.
        SetOfferBackupStateAction action = new SetOfferBackupStateAction(true, null);
        Object result = PreferencesKt.edit(dataStore, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setFirstTimeTutorialShown(Continuation continuation) {
        // Writes through firstTimeTutorialShownKey, which has the same name as tutorialShownKey,
        // so both keys observe this write.
        SetFirstTimeTutorialShownAction action = new SetFirstTimeTutorialShownAction(true, null);
        Object result = PreferencesKt.edit(dataStore, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object increasePermissionShownCount(Continuation<? super Unit> continuation) {
        // Unlike the opening and battery counters, this count starts from 0 when absent.
        IncreasePermissionShownCountAction action = new IncreasePermissionShownCountAction(null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setSelectedWidget2ThemeColorDS(int color, Continuation<? super Unit> continuation) {
        SetWidget2ThemeColorAction action = new SetWidget2ThemeColorAction(color, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setAutoBackUpPeriod(long period, jm.c_2 continuation) {
        SetAutoBackUpPeriodAction action = new SetAutoBackUpPeriodAction(period, null);
        Object result = PreferencesKt.edit(dataStore, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setSelectedWidget1ThemeColorDS(int color, Continuation<? super Unit> continuation) {
        SetWidget1ThemeColorAction action = new SetWidget1ThemeColorAction(color, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setDrawOverOtherAppsDialogShown(boolean enabled, Continuation<? super Unit> continuation) {
        SetDrawOverOtherAppsDialogShownAction action = new SetDrawOverOtherAppsDialogShownAction(enabled, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setTaskCountWhenRateUsMade(int count, Continuation<? super Unit> continuation) {
        SetTaskCountWhenRateUsMadeAction action = new SetTaskCountWhenRateUsMadeAction(count, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setInAppReviewShownState(Continuation continuation) {
        SetInAppReviewShownStateAction action = new SetInAppReviewShownStateAction(true, null);
        Object result = PreferencesKt.edit(dataStore, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setLastBackUpTime(long lastBackUpTime, Continuation<? super Unit> continuation) {
        SetLastBackUpTimeAction action = new SetLastBackUpTimeAction(lastBackUpTime, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object increaseBatteryOptimizationAskedCountDS(Continuation<? super Unit> continuation) {
        IncreaseBatteryOptimizationAskedCountAction action = new IncreaseBatteryOptimizationAskedCountAction(null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setFabBalloonMessageShownState(Continuation continuation) {
        SetFabBalloonMessageShownStateAction action = new SetFabBalloonMessageShownStateAction(true, null);
        Object result = PreferencesKt.edit(dataStore, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setTaskCompletionSoundStatusDS(boolean enabled, Continuation<? super Unit> continuation) {
        SetTaskCompletionSoundStatusAction action = new SetTaskCompletionSoundStatusAction(enabled, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setCalendarSyncStatus(boolean enabled, Continuation<? super Unit> continuation) {
        SetCalendarSyncStatusAction action = new SetCalendarSyncStatusAction(enabled, null);
        Object result = PreferencesKt.edit(dataStore, action, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setOnBoardingCompleted(Continuation continuation) {
        SetOnBoardingCompletedAction action = new SetOnBoardingCompletedAction(true, null);
        Object result = PreferencesKt.edit(dataStore, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setThemeId(int themeId, Continuation<? super Unit> continuation) {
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
        throw (T) thrown;
    }

    /**
     * Preference key definitions; the name string, not the Java field, identifies stored data, so
     * renaming a string orphans existing values.
     */
    public static final class PreferenceKeys {
        /**
         * Stored as a boolean; changing the type for an existing name would make reads fail with a
         * ClassCastException.
         */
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
            // Key created and discarded; it defines no field, and nothing here reads or writes
            // this name.
            PreferencesKeys.stringKey("userPremiumStatus");
            autoBackUpStatusKey = PreferencesKeys.booleanKey("autoBackUpStatus");
            autoBackUpPeriodKey = PreferencesKeys.longKey("autoBackUpPeriod");
            lastBackUpKey = PreferencesKeys.longKey("lastBackUp");
            onBoardingCompletedKey = PreferencesKeys.booleanKey("isOnBoardingCompleted");
            openingCountKey = PreferencesKeys.intKey("OpeningCount");
            batteryOptimizationAskedCountKey = PreferencesKeys.intKey("BatteryOptimizationAskedCount");
            fabBalloonMessageShownKey = PreferencesKeys.booleanKey("fab_balloon_message_shown");
            // Also created and discarded; the theme id actually used is selected_theme_id.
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
            // Same name as firstTimeTutorialShownKey, so reads through either key see the same
            // stored value.
            tutorialShownKey = PreferencesKeys.booleanKey("first_time_tutorial_shown");
            notificationPermissionShownCountKey = PreferencesKeys.intKey("notification_permission_shown_count");
            // The stored name is spelled as shown; correcting it would lose values already saved
            // under this name.
            drawOverOtherAppsDialogShownKey = PreferencesKeys.booleanKey("daw_over_other_apps_dialog_shown");
        }
    }
}
