package app.datasource

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Reports the upload outcome as one Boolean on the producer channel that the collector owns.
 */
class DbUploadJob(
    private val producerScope: ProducerScope<Boolean>,
    private val storage: BackupStorage,
    private val path: String
) {

    suspend operator fun invoke() {
        val task = storage.uploadFile(path)

        // A null task attaches no listeners, and nothing is sent.
        task?.addOnFailureListener {
            producerScope.trySend(false)
        }?.addOnSuccessListener { snapshot ->
            producerScope.trySend(true)
            producerScope.close()
            Log.d("Success", "The db is successfully uploaded ${snapshot}")
        }
        // Suspends until the channel closes. Only the success listener closes it, so after a
        // failure the scope stays open until the collector cancels.
        producerScope.awaitClose { }
    }
}
