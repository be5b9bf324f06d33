/*
 * A broadcast receiver base that injects dependencies once, on its first onReceive, through the
 * UserActionsComponent taken from the receiving context. A volatile flag with double-checked
 * locking keeps concurrent deliveries from injecting twice.
 */
package app.notification.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class UserActionsReceiver extends BroadcastReceiver {

    public volatile boolean injected;
    public final Object lock;

    public UserActionsReceiver() {
        this.injected = false;
        this.lock = new Object();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((UserActionsComponent) BroadcastReceiverComponentManager.generatedComponent(context)).inject();
                    // Set after inject returns, so a failed injection is retried on the next
                    // broadcast.
                    this.injected = true;
                }
            }
        }
    }
}
