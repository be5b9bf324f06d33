/*
 * Runs one of four actions on a target plus one argument, chosen by type. Type 0 hands a private
 * copy of the table-name array to observer wrappers while holding the observer map's lock. Type 2
 * tells the job scheduler that a job is done. The last branch tears down an AudioTrack and then
 * updates a shared counter that decides when a shared executor is shut down.
 */
package app.tasks

import android.app.job.JobParameters
import android.app.job.JobService
import android.media.AudioTrack

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService

import java.util.Arrays

import a2.`k_2$a`
import app.tasks.k_2
import u7.c0_2
import u7.k0_2

class MultiTaskRunnable(
    @JvmField val type: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val instance = target as k_2
                val tableNames = argument as Array<String>

                val tracker = instance.b
                // Arrays.copyOf makes a new array, so changes the caller later makes to tableNames
                // do not reach the observers.
                val tables = Arrays.copyOf(tableNames, tableNames.size)

                // notifies every registered observer, except k_2$a ones, about the given tables
                synchronized(tracker.j) {
                    for ((observer, wrapper) in tracker.j) {
                        if (observer !is `k_2$a`) {
                            wrapper.b(tables)
                        }
                    }
                }
            }
            1 -> {
                val callback = target as c0_2.a_2
                val result = argument as k0_2
                val isUriType = k0_2.h

                (callback as c0_2.b_2).a()
            }
            2 -> {
                val service: JobService = target as JobInfoSchedulerService
                val params = argument as JobParameters
                val serviceConstant = JobInfoSchedulerService.a

                // false tells JobScheduler that the job does not need to be rescheduled.
                service.jobFinished(params, false)
            }
            else -> {
                val audioTrack = target as AudioTrack
                val pipe = argument as xb.d_2

                val lock = aa.a0_2.d0
                // Because of the finally block, pipe.a() and the counter decrement still run if
                // flush() or release() throws.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    pipe.a()
                    // the last pending release shuts the shared executor down
                    synchronized(aa.a0_2.d0) {
                        // f0 counts pending releases. For example, with f0 at 2 the first finish
                        // leaves 1, and the second reaches 0, shuts e0 down and clears it so no
                        // stale executor is kept.
                        if (--aa.a0_2.f0 == 0) {
                            aa.a0_2.e0.shutdown()
                            aa.a0_2.e0 = null
                        }
                    }
                }
            }
        }
    }
}
