/*
 * Keeps the notification settings in one Preferences DataStore. It defines nine typed keys, wraps
 * the store's data flow in typed flows for reading, and writes through suspend setters. Each
 * setter runs a one-key edit block through PreferencesKt.edit. Reads and writes share the single
 * dataStore field, so an edit committed by a setter reaches every flow being collected from that
 * store. emitEmptyOnIoError turns an IOException during a read into an empty snapshot and rethrows
 * any other failure.
 */
package notification.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import com.sollatra.todolist.notification.domain.model.TaskReminderType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import app.datasource.MainDataStoreKt;
import com.sollatra.todolist.notification.domain.NotificationDataSource;

import java.io.IOException;

public final class NotificationDataSourceImpl implements NotificationDataSource {

    /**
     * The key names are what is saved on disk. Renaming a string orphans values already saved
     * under the old name, and changing a key's type makes existing data unreadable as that type.
     */
    public static final class PreferenceKeys {

        /**
         * Holds the string returned by TaskReminderType.getKey(), not the enum itself;
         * SetTaskReminderType writes it that way.
         */
        public static final Preferences.Key<String> taskReminderTypeKey =
                PreferencesKeys.stringKey("task_reminder_type");
        public static final Preferences.Key<Integer> notificationTaskRingToneKey =
                PreferencesKeys.intKey("notification_task_ring_tone");
        public static final Preferences.Key<Integer> alarmTaskRingToneKey =
                PreferencesKeys.intKey("alarm_task_ring_tone");
        public static final Preferences.Key<Integer> otherNotificationsRingToneKey =
                PreferencesKeys.intKey("other_notifications_ring_tone");
        public static final Preferences.Key<Boolean> lockScreenTaskReminderStateKey =
                PreferencesKeys.booleanKey("lock_screen_task_reminder_state");
        public static final Preferences.Key<Boolean> addTasksFromNotificationBarKey =
                PreferencesKeys.booleanKey("add_tasks_from_notification_bar");
        /**
         * The only Long key; SetTaskReminderSnoozeDuration stores the duration here as a boxed
         * long.
         */
        public static final Preferences.Key<Long> taskReminderSnoozeStateKey =
                PreferencesKeys.longKey("task_reminder_snooze_state");
        public static final Preferences.Key<Boolean> toDoDailyReminderStateKey =
                PreferencesKeys.booleanKey("to_do_daily_reminder_state");
        public static final Preferences.Key<Integer> dailyReminderRingToneStateKey =
                PreferencesKeys.intKey("daily_reminder_ring_tone_state");
    }

    /**
     * Every observe and set method goes through this one store, so edits are serialized by
     * DataStore and seen by all open flows.
     */
    public final DataStore<Preferences> dataStore;

    public NotificationDataSourceImpl(Context context) {
        // The DataStore comes from the Context.notificationDataStore delegate in
        // NotificationPreferences, not built here. Every instance for the same context should then
        // share one store, because DataStore allows only one active instance per file.
        this.dataStore = NotificationPreferencesKt.getNotificationDataStore(context);
    }

    /**
     * Each observe method pairs the data flow with an error handler built for this instance, and
     * maps it to the key that the setter of the same name writes.
     */
    @Override
    public final TaskReminderTypeFlow observeTaskReminderType() {
        // The handler is bound to this instance; the catch operator calls it when a read fails.
        return new TaskReminderTypeFlow(
                MainDataStoreKt.catchReadErrors(
                        dataStore.getData(), new TaskReminderTypeErrorContinuation(this)));
    }

    /**
     * Each call builds a new pipeline, but DataStore's data flow reads nothing until a collector
     * starts, so building it is cheap.
     */
    @Override
    public final LockScreenActiveFlow observeLockScreenTaskReminderActive() {
        return new LockScreenActiveFlow(
                MainDataStoreKt.catchReadErrors(
                        dataStore.getData(), new LockScreenActiveErrorContinuation(this)));
    }

    @Override
    public final NotificationRingToneFlow observeNotificationTaskRingTone() {
        return new NotificationRingToneFlow(
                MainDataStoreKt.catchReadErrors(
                        dataStore.getData(), new NotificationRingToneErrorHandler(this)));
    }

    @Override
    public final IntPreferenceFlow observeAlarmTaskRingTone() {
        return new IntPreferenceFlow(
                MainDataStoreKt.catchReadErrors(
                        dataStore.getData(), new AlarmRingToneErrorHandler(this)));
    }

    @Override
    public final OtherNotificationsRingToneFlow observeOtherNotificationsRingTone() {
        return new OtherNotificationsRingToneFlow(
                MainDataStoreKt.catchReadErrors(
                        dataStore.getData(), new OtherRingToneErrorContinuation(this)));
    }

    @Override
    public final SnoozeDurationFlow observeTaskReminderSnoozeDuration() {
        return new SnoozeDurationFlow(
                MainDataStoreKt.catchReadErrors(
                        dataStore.getData(), new SnoozeDurationErrorContinuation(this)));
    }

    @Override
    public final BooleanPreferenceFlow observeAddTasksFromNotificationBar() {
        return new BooleanPreferenceFlow(
                MainDataStoreKt.catchReadErrors(
                        dataStore.getData(), new AddTasksErrorHandler(this)));
    }

    @Override
    public final ToDoReminderActiveFlow observeToDoDailyReminderActive() {
        return new ToDoReminderActiveFlow(
                MainDataStoreKt.catchReadErrors(
                        dataStore.getData(), new ToDoReminderActiveErrorContinuation(this)));
    }

    @Override
    public final DailyReminderRingToneFlow observeDailyReminderRingTone() {
        return new DailyReminderRingToneFlow(
                MainDataStoreKt.catchReadErrors(
                        dataStore.getData(), new DailyReminderRingToneErrorHandler(this)));
    }

    @Override
    public final Object setTaskReminderType(
            TaskReminderType taskReminderType, Continuation<? super Unit> continuation) {
        // edit runs the block on a mutable copy of the current preferences and commits the copy
        // atomically. The null continuation marks this lambda as a template, and its invoke makes
        // a bound copy for each run.
        Object result =
                PreferencesKt.edit(
                        dataStore,
                        new SetTaskReminderType(taskReminderType, null),
                        (Continuation) continuation);
        // edit yields the updated Preferences, which is replaced by Unit to match the setter's
        // signature. The COROUTINE_SUSPENDED marker must pass through unchanged so the caller
        // waits for the commit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object setToDoReminderActive(
            boolean enabled, Continuation<? super Unit> continuation) {
        Object result =
                PreferencesKt.edit(
                        dataStore,
                        new SetToDoReminderActive(enabled, null),
                        (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object setLockScreenTaskReminderActive(
            boolean enabled, Continuation<? super Unit> continuation) {
        Object result =
                PreferencesKt.edit(
                        dataStore,
                        new SetLockScreenTaskReminderActive(enabled, null),
                        (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object setOtherNotificationRingTone(
            int ringTone, Continuation<? super Unit> continuation) {
        Object result =
                PreferencesKt.edit(
                        dataStore,
                        new SetOtherNotificationRingTone(ringTone, null),
                        (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * No bounds check is made, so whatever long is passed, zero or negative included, is what
     * readers get back.
     */
    @Override
    public final Object setTaskReminderSnoozeDuration(
            long duration, Continuation<? super Unit> continuation) {
        Object result =
                PreferencesKt.edit(
                        dataStore,
                        new SetTaskReminderSnoozeDuration(duration, null),
                        (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object setNotificationTaskRingTone(
            int ringTone, Continuation<? super Unit> continuation) {
        Object result =
                PreferencesKt.edit(
                        dataStore,
                        new SetNotificationTaskRingTone(ringTone, null),
                        (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object setAddTasksFromNotificationBar(
            boolean enabled, Continuation<? super Unit> continuation) {
        Object result =
                PreferencesKt.edit(
                        dataStore,
                        new SetAddTasksFromNotificationBar(enabled, null),
                        (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object setAlarmTaskRingTone(
            int ringTone, Continuation<? super Unit> continuation) {
        Object result =
                PreferencesKt.edit(
                        dataStore,
                        new SetAlarmTaskRingTone(ringTone, null),
                        (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Given a collector and a failure, an IOException becomes one emission of an empty
     * Preferences, in which every key reads as absent.
     */
    public final Object emitEmptyOnIoError(
            FlowCollector collector, Throwable cause, Continuation<? super Unit> continuation) {
        // Any other throwable, such as a CancellationException, propagates unchanged, so
        // cancellation still stops the flow.
        if (!(cause instanceof IOException)) {
            // Written as throw so the compiler treats this branch as ending; rethrow itself never
            // returns.
            throw rethrow(cause);
        }
        // The empty snapshot stands in for the unreadable data, so readers fall back to whatever
        // defaults they apply.
        Object emit = collector.emit(PreferencesFactory.createEmpty(), continuation);
        // A suspended emit must return the marker so the caller resumes later; a completed emit is
        // reported as Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as is. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
