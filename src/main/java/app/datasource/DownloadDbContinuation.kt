/*
 * Downloads a stored backup into a temporary file, copies it over the local file at path and
 * signals completion through the producer scope passed to invoke. The storage child is named by
 * the last segment of path. The success listener replaces the destination, then sends true and
 * closes the scope, while failure goes to a listener that holds the scope. Because invoke suspends
 * in awaitClose, it returns only once the scope is closed or cancelled.
 */
package app.datasource

import android.net.Uri
import androidx.core.net.toUri
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.io.File
import kotlin.io.NoSuchFileException
import kotlin.io.FileAlreadyExistsException
import kotlin.io.FileSystemException

class DownloadDbContinuation(
    private val storage: BackupStorage,
    private val path: String
) {
    suspend operator fun invoke(scope: ProducerScope<Boolean>) {
        val localFile: File = File.createTempFile("backUp", ".realm")
        val file: Uri = File(path).toUri()
        val query = storage.bucketRef?.child(
            file.lastPathSegment.toString()
        )
        // With a null bucketRef no listeners are attached, so invoke waits until the scope is
        // closed or cancelled elsewhere.
        val onSuccess = query?.getFile(localFile.toUri())
        onSuccess?.addOnSuccessListener(
            CallbackSuccessListener { task ->
                val input = localFile
                val output = File(path)
                /**
                 * A simplified verison of the kotlin.io.copyTo function
                 */
                if (!input.exists()) {
                    throw NoSuchFileException(file = input)
                }
                // An existing destination is removed first, and a failed delete throws before
                // anything is written.
                if (output.exists()) {
                    if (!output.delete()) {
                        throw FileAlreadyExistsException(
                            file = input,
                            other = output,
                            reason = "Tried to overwrite the destination, but failed to delete it."
                        )
                    }
                }
                if (input.isDirectory) {
                    if (!output.mkdirs()) {
                        throw FileSystemException(
                            file = input,
                            other = output,
                            reason = "Failed to create target directory."
                        )
                    }
                } else {
                    output.parentFile?.mkdirs()
                    input.inputStream().use { inputStream ->
                        output.outputStream().use { out ->
                            inputStream.copyTo(out)
                        }
                    }
                }
                scope.trySend(true)
                scope.close()
            }
        )
        onSuccess?.addOnFailureListener(BooleanFalseFailureListener(scope))
        // Keeps the producer scope open until one of the callbacks closes it.
        scope.awaitClose()
    }

}
