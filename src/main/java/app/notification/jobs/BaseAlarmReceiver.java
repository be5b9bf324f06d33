/*
 * A broadcast receiver base that injects its dependencies lazily on the first onReceive. It gets a
 * component from the receiving context, casts it to AlarmReceiverComponent, and passes itself in.
 * Instances must really be AlarmReceiver objects, because injection casts this to that type.
 */
package app.notification.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import alarm.AlarmHelper;
import app.alarm.TaskNotificationUseCase;
import app.notification.reminder.ReminderContext;
import app.reminder.AlarmDismisser;
import app.reminder.AlarmNotifier;
import app.tasklist.ads.TaskItemSource;
import freetrial.FreeTrialReminderUseCase;
import notification.firsttasks.NotificationActionHandler;

import com.sollatra.todolist.notification.AlarmReceiver;

public abstract class BaseAlarmReceiver extends BroadcastReceiver {

    /**
     * Volatile, so the unlocked first check in onReceive sees a true that another thread wrote.
     */
    public volatile boolean injected;
    public final Object lock;

    /**
     * Assigned by the application component's injectAlarmReceiver under these names; AlarmReceiver reads them
     * under its own.
     */
    public TaskItemSource taskByIdUseCase;
    public AlarmHelper userPremiumUseCase;
    public AlarmNotifier dayPlannerUseCase;
    public AlarmDismisser dayReminderUseCase;
    public ReminderContext previousTasksReminderUseCase;
    public NotificationActionHandler firstTasksCreatorReminderUseCase;
    public FreeTrialReminderUseCase freeTrialReminderUseCase;
    public TaskNotificationUseCase taskNotificationUseCase;

    public BaseAlarmReceiver() {
        this.injected = false;
        this.lock = new Object();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checked again under the lock, so that concurrent deliveries inject only once.
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((AlarmReceiverComponent) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlarmReceiver((AlarmReceiver) this);
                    // Set only after injection returns, so if injection throws, the flag stays
                    // false and the next broadcast tries again.
                    this.injected = true;
                }
            }
        }
    }
}
