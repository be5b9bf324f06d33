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

        // A null task attaches no listeners.
        imagesUploadTask?.addOnFailureListener {
            producerScope.trySend(false)
        }?.addOnSuccessListener { task ->
            Log.d("Success", "Images upload is successfull ${task}")
            producerScope.trySend(true)
            producerScope.close()
        }
        // Suspends until the channel closes. The success listener closes it after sending true,
        // while failure only sends false.
        producerScope.awaitClose {  }
    }
}
