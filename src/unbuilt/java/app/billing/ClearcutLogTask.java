/*
 * Continuation that, once a task yielding a jy1 logger succeeds, serializes the stored re_2
 * builder to bytes and sends them with eventCode. It returns TRUE after a successful task and
 * FALSE otherwise.
 */
package app.billing;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.jy1;
import com.google.android.gms.internal.ads.re_2;
import com.google.android.gms.internal.ads.we_2;

import tasks.Continuation;
import tasks.Task;

public final class ClearcutLogTask implements Continuation {
    public final int eventCode;
    public final Object data;

    public ClearcutLogTask(Object data, int eventCode) {
        this.data = data;
        this.eventCode = eventCode;
    }

    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            re_2 builder = (re_2) this.data;
            int i = this.eventCode;
            jy1 clearcutLogger = (jy1) task.getResult();
            byte[] payload = ((we_2) builder.l()).k();
            // Throws NullPointerException here if the task's result is null.
            clearcutLogger.getClass();
            try {
                try {
                    // When the logger's b flag is false nothing is sent, yet TRUE is still
                    // returned.
                    if (clearcutLogger.b) {
                        clearcutLogger.a.t(payload);
                        clearcutLogger.a.l(0);
                        clearcutLogger.a.b(i);
                        clearcutLogger.a.C();
                        clearcutLogger.a.zzf();
                    }
                } catch (RemoteException e) {
                    // A RemoteException is logged and swallowed, so the continuation still reports
                    // TRUE.
                    Log.d("GASS", "Clearcut log failed", e);
                }
                return Boolean.TRUE;
            } catch (Throwable th) {
                throw th;
            }
        }
        return Boolean.FALSE;
    }
}
