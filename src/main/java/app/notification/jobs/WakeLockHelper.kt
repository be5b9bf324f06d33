/*
 * Keeps one partial wake lock in a singleton field and creates and acquires a new one only when no
 * lock is currently held.
 */
package app.notification.jobs

import android.content.Context
import android.os.PowerManager
import android.util.Log

object WakeLockHelper {

    var wakeLock: PowerManager.WakeLock? = null

    fun acquireWakeLock(context: Context) {
        Log.d("WakeLock", "Trying to acquire")

        if (wakeLock?.isHeld == true) {
            Log.d("WakeLock", "Already held")
            return
        }

        val powerManager =
            context.getSystemService(Context.POWER_SERVICE) as PowerManager

        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or
                    PowerManager.ON_AFTER_RELEASE,
            "HomeFitness:WAKE_LOCK_TAG"
        )

        // 10 * 60 * 1000 ms is 600,000 ms, or ten minutes. After that time the lock releases
        // itself, isHeld reports false, and the next call builds a fresh lock.
        wakeLock?.acquire(10 * 60 * 1000L)

        Log.d("WakeLock", "Acquired")
    }
}
