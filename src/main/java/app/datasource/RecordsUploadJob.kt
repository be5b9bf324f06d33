package app.datasource

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class RecordsUploadJob(
    private val producerScope: ProducerScope<Boolean>,
    private val storage: BackupStorage
) {

    suspend operator fun invoke() {
        // A null task attaches no listeners.
        val task = storage.uploadRecordBackup()
        if (task == null) {
            producerScope.trySend(false)
            producerScope.close()
        }

        task?.addOnFailureListener {
            producerScope.trySend(false)
            producerScope.close()
        }?.addOnSuccessListener { task2 ->
            Log.d("Success", "The records is successfully uploaded ${task2}")
            producerScope.trySend(true)
            producerScope.close()
        }
        // Returns when the collector cancels or the scope is closed. Each listener closes it
        // after sending its result.
        producerScope.awaitClose {  }
    }
}
