/*
 * Stored app settings, read as flows and written as suspend saves, covering backup, rating, widget
 * colours, onboarding, permission prompts, sounds, calendar sync and theme. Readers collect a
 * getter's flow. Writers call the matching set or increase method from a coroutine, or from Java
 * by passing a continuation.
 */
package app.data.contract;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SettingsRepository {

    /**
     * Each getter is named after the setting it reads; the flows are cold and read the store when collected.
     */
    Flow<Integer> getNotificationPermissionShownCount();
    Flow<Boolean> getAutoBackUpStatus();
    Flow<Boolean> getInAppReviewShownState();
    Flow<Boolean> getDrawOverOtherAppsDialogShown();
    Flow<Long> getLastBackUpTime();
    Flow<Integer> getOpeningCount();
    Flow<Integer> getSelectedWidget2ThemeColor();
    Flow<Integer> getBatteryOptimizationAskedCount();
    Flow<Integer> getTaskCountWhenRateUsMade();
    Flow<Boolean> getFirstTimeTutorialShown();
    Flow<Integer> getSelectedWidget1ThemeColor();
    Flow<Boolean> getOnBoardingCompleted();
    Flow<Boolean> getCalendarSyncStatus();
    Flow<Boolean> getFabBalloonMessageShownState();
    Flow<Boolean> getRateUsState();
    Flow<Long> getAutoBackUpPeriod();
    Flow<Boolean> getOfferBackupState();
    Flow<Boolean> getTaskCompletionSoundStatus();
    Flow<Integer> getSelectedThemeId();

    /**
     * Each save is a suspend function seen from Java: the returned Object is either Unit or a suspension marker, and
     * the continuation receives Unit if it suspends.
     */
    Object setRateUsState(Continuation<? super Unit> continuation);
    /**
     * Takes no argument, so whatever count it stores is worked out by the implementation, not by
     * the caller.
     */
    Object increaseOpeningCountDS(Continuation<? super Unit> continuation);
    Object setAutoBackUpStatus(boolean enabled, Continuation<? super Unit> continuation);
    /**
     * Like setRateUsState and the other setters without a value, this passes no state, so the
     * stored value is fixed by the implementation.
     */
    Object setOfferBackupState(Continuation<? super Unit> continuation);
    Object setFirstTimeTutorialShown(Continuation<? super Unit> continuation);
    Object increasePermissionShownCount(Continuation<? super Unit> continuation);
    /**
     * The colour is passed as a plain int, and the matching getter is
     * getSelectedWidget2ThemeColor; the widget 1 pair is kept separately.
     */
    Object setSelectedWidget2ThemeColorDS(int color, Continuation<? super Unit> continuation);
    /**
     * The period is a long whose unit this interface does not fix; readers get it back through
     * getAutoBackUpPeriod.
     */
    Object setAutoBackUpPeriod(long period, Continuation<? super Unit> continuation);
    Object setSelectedWidget1ThemeColorDS(int color, Continuation<? super Unit> continuation);
    Object setDrawOverOtherAppsDialogShown(boolean enabled, Continuation<? super Unit> continuation);
    Object setTaskCountWhenRateUsMade(int count, Continuation<? super Unit> continuation);
    Object setInAppReviewShownState(Continuation<? super Unit> continuation);
    /**
     * Takes the time as a long, the same type that getLastBackUpTime emits.
     */
    Object setLastBackUpTime(long lastBackUpTime, Continuation<? super Unit> continuation);
    Object increaseBatteryOptimizationAskedCountDS(Continuation<? super Unit> continuation);
    Object setFabBalloonMessageShownState(Continuation<? super Unit> continuation);
    Object setTaskCompletionSoundStatusDS(boolean enabled, Continuation<? super Unit> continuation);
    Object setCalendarSyncStatus(boolean enabled, Continuation<? super Unit> continuation);
    Object setOnBoardingCompleted(Continuation<? super Unit> continuation);
    /**
     * Pairs with getSelectedThemeId, which reads the same setting back as a flow.
     */
    Object setThemeId(int themeId, Continuation<? super Unit> continuation);
}
