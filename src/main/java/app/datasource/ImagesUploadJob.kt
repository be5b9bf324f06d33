package app.datasource

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ImagesUploadJob(
    private val producerScope: ProducerScope<Boolean>,
    private val storage: BackupStorage
) {

    suspend operator fun invoke() {
        val imagesUploadTask = storage.uploadImageBackup()
        if (imagesUploadTask == null) {
            producerScope.trySend(false)
            producerScope.close()
        }

        // A null task attaches no listeners.
        imagesUploadTask?.addOnFailureListener {
            producerScope.trySend(false)
            producerScope.close()
        }?.addOnSuccessListener { task ->
            Log.d("Success", "Images upload is successfull ${task}")
            producerScope.trySend(true)
            producerScope.close()
        }
        // Suspends until the channel closes. The success listener closes it after sending true,
        // and the failure listener closes it after sending false.
        producerScope.awaitClose {  }
    }
}
