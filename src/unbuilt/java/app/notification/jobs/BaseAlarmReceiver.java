package app.notification.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import inject.EntryPointAccessor;

import com.sollatra.todolist.notification.AlarmReceiver;

public abstract class BaseAlarmReceiver extends BroadcastReceiver {

    public volatile boolean injected;
    public final Object lock;

    public BaseAlarmReceiver() {
        this.injected = false;
        this.lock = new Object();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked: the volatile flag skips the lock after injection, and the inner check
        // stops two broadcasts injecting twice.
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((AlarmReceiverComponent) EntryPointAccessor.get(context)).inject((AlarmReceiver) this);
                    this.injected = true;
                }
            }
        }
    }
}
