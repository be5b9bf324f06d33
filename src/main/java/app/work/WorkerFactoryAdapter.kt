/*
 * Matches WorkManager's requests to assisted factories by class name, and fetches the factory from
 * its Provider on each request.
 */
package app.work

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * WorkManager's worker factory: builds a worker through the application component's factory bound to its class name
 * (what HiltWorkerFactory does; its constructor is not public). Other workers are left to WorkManager's default.
 */
class WorkerFactoryAdapter(
    private val workerFactories: Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>
) : WorkerFactory() {

    /**
     * A class name with no entry gives null, so WorkManager falls back to its default factory;
     * keys must match the fully qualified worker class name that WorkManager passes in.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = workerFactories[workerClassName]?.get()?.create(appContext, workerParameters)
}
