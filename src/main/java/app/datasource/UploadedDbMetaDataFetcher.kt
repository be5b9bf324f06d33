package app.datasource

import android.net.Uri
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.io.File

/**
 * Fetches the last update time of the uploaded db file.
 *
 * @param userId userID
 * @param storage instance of the [BackupStorage]
 * @param filePath file path
 */
internal class UploadedDbMetaDataFetcher(
    private val userId: String?,
    private val storage: BackupStorage,
    private val filePath: String
) {
    /**
     * Invokes the fetcher.
     * @param producerScope instance of [ProducerScope]
     * @throws Exception if the given userId is null
     */
    suspend operator fun invoke(producerScope: ProducerScope<Long>) {
        // The bucket reference is reassigned on every call, so later uploads through the shared
        // storage target this user's folder.
        if (userId != null) {
            storage.bucketRef = storage.rootRef.child(userId)
        } else {
            throw Exception("You need to sign in with a Google account first")
        }

        @Suppress("DEPRECATION") val file = Uri.fromFile(
            File(
                filePath
            )
        )
        // The remote object name is only the local file name, so a file at any local path maps to
        // the same remote object.
        val child = storage.bucketRef?.child(file.lastPathSegment.toString())
        child?.metadata?.addOnSuccessListener {
            val lastDbUploadTime = it.updatedTimeMillis

            producerScope.trySend(lastDbUploadTime)
            producerScope.close()
        }?.addOnFailureListener {
            // A failed metadata fetch sends 0 instead of an error, so callers cannot tell a
            // failure from "never uploaded".
            producerScope.trySend(0L)
            producerScope.close()
        }

        // Suspends until a listener closes the channel; if the child or metadata is null, no
        // listener runs and this waits until the collector cancels.
        producerScope.awaitClose {
            // Nothing to close
        }
    }
}
