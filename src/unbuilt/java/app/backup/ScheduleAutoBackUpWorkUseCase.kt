package app.backup

import android.content.Context
import android.util.Log
import app.data.contract.AppRepository
import f3.b_2
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import t2.o_2
import u2.c0_2
import u2.e0_2
import u2.g0_2
import u2.n_2

class ScheduleAutoBackUpWorkUseCase(
    private val context: Context,
    private val callback: BackUpCallback,
    private val repositoryProvider: RepositoryProvider
) {
    suspend operator fun invoke() {
        var job: Job? = null
        // invoke returns at once; scheduling happens on the IO dispatcher after the launch.
        job = CoroutineScope(Dispatchers.IO).launch {
            (repositoryProvider.toDoListRepository as AppRepository).getLastSyncTime()
                .collect {
                    // Any previously scheduled backup is cancelled first, so at most one is left
                    // pending.
                    callback.cancelWork()
                    Log.d("Worker", "Work is settled")
                    val workManager: c0_2 = c0_2.b(context)
                    // The emitted value is the repeat period in milliseconds, e.g. 86400000 for
                    // one day.
                    val builder = o_2.a_2(it, TimeUnit.MILLISECONDS)
                    // The first run starts after half of the period.
                    builder.b.g = TimeUnit.MILLISECONDS.toMillis(it / 2)
                    // If this fails, the exception is thrown inside the coroutine, not to the
                    // caller of invoke.
                    require(Long.MAX_VALUE - System.currentTimeMillis() > builder.b.g) {
                        "The given initial delay is too large and will cause an overflow!"
                    }
                    // The tag lets the backup work be found and observed as a group.
                    builder.c.add("BackUpWorkTag")
                    val backupRequest = builder.a() as o_2
                    val operation = n_2()
                    val enqueueNew = g0_2(backupRequest, workManager, operation)
                    val enqueueRunnable = e0_2(
                        workManager,
                        operation,
                        enqueueNew,
                        backupRequest
                    )
                    (workManager.d as b_2).a.execute(enqueueRunnable)

                    // Only the first emitted period is used.
                    job?.cancel()
                }
        }
    }
}
