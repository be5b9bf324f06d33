/*
 * Starts the app's foreground service unless the activity manager already lists it as running. The
 * start call is chosen by Android version and runs on an IO coroutine, and failures are reported
 * to Crashlytics.
 */
package app.service.helper

import android.app.ActivityManager
import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.os.Build
import com.sollatra.todolist.service.ForegroundService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ForegroundServiceHelper {

    fun startForegroundServiceIfNeeded(context: Context) {
        val manager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        var serviceRunning: Boolean = false
        // Every running service is scanned with no early exit; a class-name match sets the flag.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (ForegroundService::class.java.name.equals(service.service.className)) serviceRunning =
                true
        }
        if (!serviceRunning) {
            // A new scope is made on each call and not kept, so the caller gets no result or error
            // back.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // From Android 12, a start from the background can throw
                    // ForegroundServiceStartNotAllowedException; it is recorded here and never
                    // reaches the outer catch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        try {
                            val intent = Intent(context, ForegroundService::class.java)
                            context.startForegroundService(intent)
                        } catch (e: ForegroundServiceStartNotAllowedException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            e.printStackTrace()
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(Intent(context, ForegroundService::class.java))
                    } else {
                        context.startService(Intent(context, ForegroundService::class.java))
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

}
