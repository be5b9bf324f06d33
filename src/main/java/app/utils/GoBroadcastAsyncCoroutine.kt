/*
 * Runs a broadcast's suspend work and then finishes its PendingResult on the main thread, even if
 * the work fails or the coroutine is cancelled.
 */
package app.utils

import android.content.BroadcastReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

suspend fun goBroadCastAsync(
    job: suspend () -> Unit,
    result: BroadcastReceiver.PendingResult,
) {
    try {
        job.invoke()
    } finally {
        withContext(NonCancellable + Dispatchers.Main) {
            result.finish()
        }
    }
}
