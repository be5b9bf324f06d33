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
        if (task == null) {
            producerScope.trySend(false)
            producerScope.close()
        }

        task?.addOnFailureListener {
            producerScope.trySend(false)
            producerScope.close()
        }?.addOnSuccessListener { snapshot ->
            producerScope.trySend(true)
            producerScope.close()
            Log.d("Success", "The db is successfully uploaded ${snapshot}")
        }
        // Suspends until the channel closes. Both the success and failure listeners close it
        // once the result is sent.
        producerScope.awaitClose { }
    }
}
