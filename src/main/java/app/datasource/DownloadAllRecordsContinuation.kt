/*
 * Downloads the records zip into a temporary file, unpacks it into the records directory, and
 * reports success or failure through a producer scope.
 */
package app.datasource

import android.net.Uri
import app.utils.unzip
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.io.File

internal class DownloadAllRecordsContinuation(
    private val storage: BackupStorage
) : suspend (ProducerScope<Boolean>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        val temporaryZipFile = File.createTempFile("records", ".zip")
        // If the zip reference holds null, no listeners are attached and nothing is sent, so the
        // method stays suspended in awaitClose until the scope is cancelled.
        storage.recordsZipRef.value?.getFile(Uri.fromFile(temporaryZipFile))
            ?.addOnSuccessListener {
                // An empty download skips unzipping but is still reported as success.
                if (temporaryZipFile.length() != 0L)
                    temporaryZipFile.unzip(storage.recordDirectory.value as File)
                scope.trySend(true)
                scope.close(null)
            }
            ?.addOnFailureListener {
                scope.trySend(false)
                scope.close(null)
            }
        // Keeps the producer suspended until a listener closes the channel; otherwise the block
        // would return before the listeners fire.
        scope.awaitClose()
    }
}
