/*
 * Cancels the unique periodic backup work through WorkManager, using a context that is stored as
 * Any.
 */
package app.backup

import android.content.Context
import android.util.Log
import androidx.work.WorkManager

/**
 * Held as Any; cancelWork casts it to Context.
 */
class BackUpCallback constructor(
    private val context: Any
) {

    constructor(context: Context) : this(context as Any)

    fun cancelWork() {
        // The unique work name must match the one ScheduleAutoBackUpWorkUseCase enqueues.
        WorkManager.getInstance(context as Context).cancelUniqueWork("BackUpWorkName")
        Log.d("Worker", "Work is cancelled")
    }
}
