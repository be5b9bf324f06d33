/*
 * Launches an IO coroutine that collects a period from getStreakCount. For that period it cancels
 * any existing backup work and enqueues a unique periodic AutoBackUpWorker request, with the
 * period taken as milliseconds. The job then cancels itself. invoke returns once the coroutine is
 * launched, without waiting for the work to be scheduled.
 */
package app.backup

import android.content.Context
import android.util.Log
import app.data.contract.AppRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import com.sollatra.todolist.workers.AutoBackUpWorker
import androidx.work.WorkManager

class ScheduleAutoBackUpWorkUseCase(
    private val context: Context,
    private val callback: BackUpCallback,
    private val repositoryProvider: BackUpRepositoryHolder
) {
    suspend operator fun invoke() {
        // Declared before launch so the collector can refer to its own job.
        var job: Job? = null
        job = CoroutineScope(Dispatchers.IO).launch {
            (repositoryProvider.toDoListRepository as AppRepository).getStreakCount()
                .collect {
                    callback.cancelWork()
                    Log.d("Worker", "Work is settled")
                    val workManager: WorkManager = WorkManager.getInstance(context)
                    // For example, a period of 86,400,000 ms gives an initial delay of 43,200,000
                    // ms.
                    val builder = PeriodicWorkRequestBuilder<AutoBackUpWorker>(it, TimeUnit.MILLISECONDS)
                    // The first run starts after half of the period.
                    builder.setInitialDelay(TimeUnit.MILLISECONDS.toMillis(it / 2), TimeUnit.MILLISECONDS)
                    builder.addTag("BackUpWorkTag")
                    val backupRequest = builder.build()
                    // UPDATE replaces the settings of any existing work with this name instead of
                    // keeping the old request.
                    workManager.enqueueUniquePeriodicWork("BackUpWorkName", ExistingPeriodicWorkPolicy.UPDATE, backupRequest)

                    // Only the first emitted period is used.
                    job?.cancel()
                }
        }
    }
}
