/*
 * Downloads the images archive from backup storage into a temp file and unzips it into the image
 * directory. On success it sends true on the producer channel and closes it. Failures go to
 * BooleanFalseFailureListener.
 */
package app.datasource

import android.net.Uri
import app.utils.unzip
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.io.File

class ImagesDownloadTask(private val storage: BackupStorage) {
    suspend operator fun invoke(request: ProducerScope<Boolean>) {
        val imageZipFile = File.createTempFile("images", ".zip")
        // If no archive reference is set, nothing is sent, and awaitClose waits until the channel
        // is closed elsewhere.
        storage.imagesZipRef.value
            ?.let { Uri.fromFile(imageZipFile) to it }
            ?.let { (file, imageRef) ->
                imageRef.getFile(file)
                    .addOnSuccessListener {
                        // An empty archive leaves the image directory untouched
                        if (imageZipFile.length() != 0L) {
                            imageZipFile.unzip(storage.imageDirectory.value)
                        }
                        request.trySend(true)
                        request.close(null)
                    }.addOnFailureListener(BooleanFalseFailureListener(request))
            }
        request.awaitClose()
    }
}
