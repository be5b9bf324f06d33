package app.datasource

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import app.utils.zip
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.ktx.storage
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class BackupStorage(
    private val context: Context
) {
    private val imageBackupFile: File by lazy { File(context.filesDir, "imageBackUp.zip") }
    private val recordBackupFile: File by lazy { File(context.filesDir, "recordBackUp.zip") }
    val imageDirectory = lazy { File(context.filesDir, "image") }
    val recordDirectory = lazy { File(context.filesDir, "record") }

    var bucketRef :StorageReference? = null
    val rootRef :StorageReference

    /**
     * Lazy resolves once against the bucket at first use; setting bucketRef later does not move
     * this reference, and a null bucket then leaves it null for good.
     */
    val imagesZipRef = lazy { bucketRef?.child("images.zip") }
    val recordsZipRef  = lazy { bucketRef?.child("records.zip") }

    init {
        // The root reference is fixed at construction; per-user folders are derived from it by
        // assigning bucketRef.
        rootRef = Firebase.storage.reference
    }

    fun getImageZipFile() = imageBackupFile

    fun getRecordZipFile() = recordBackupFile

    /**
     * Uploads the image backup zip to cloud.
     *
     * @return [UploadTask]
     */
    fun uploadImageBackup(): UploadTask? {
        // The zip is rebuilt in app storage before each upload, so the uploaded archive reflects
        // the directory's current contents.
        imageDirectory.value.zip(getImageZipFile().absolutePath)
        // Returns null with no upload when no bucket was set before the first call.
        return imagesZipRef.value?.putFile(getImageZipFile().toUri())
    }

    /**
     * Uploads the record backup zip to cloud.
     *
     * @return [UploadTask]
     */
    fun uploadRecordBackup(): UploadTask? {
        recordDirectory.value.zip(getRecordZipFile().absolutePath)
        return recordsZipRef.value?.putFile(getRecordZipFile().toUri())
    }

    /**
     * Uploads the given file to cloud.
     *
     * @param filePath absolute local file path
     * @return [UploadTask]
     */
    fun uploadFile(
        filePath: String
    ): UploadTask? {
        val file = Uri.fromFile(File(filePath))
        val child = bucketRef
            ?.child(file.lastPathSegment.toString())
        return child
            ?.putFile(file)
    }

    /**
     * The upload and download jobs as flows: each sends true when done and false on failure.
     */
    fun uploadDb(path: String): Flow<Boolean> = callbackFlow { DbUploadJob(this, this@BackupStorage, path)() }

    fun uploadImages(): Flow<Boolean> = callbackFlow { ImagesUploadJob(this, this@BackupStorage)() }

    fun uploadRecords(): Flow<Boolean> = callbackFlow { RecordsUploadJob(this, this@BackupStorage)() }

    /**
     * The last upload time of the db file in the user's folder (0 when there is none).
     */
    fun fetchLastDbUploadTime(userId: String?, path: String): Flow<Long> =
        callbackFlow { UploadedDbMetaDataFetcher(userId, this@BackupStorage, path)(this) }

    /**
     * Downloads the uploaded db file to the given path; images and recordings are unzipped into
     * their folders.
     */
    fun downloadDb(path: String): Flow<Boolean> = callbackFlow { DownloadDbContinuation(this@BackupStorage, path)(this) }

    fun downloadImages(): Flow<Boolean> = callbackFlow { ImagesDownloadTask(this@BackupStorage)(this) }

    fun downloadRecords(): Flow<Boolean> = callbackFlow { DownloadAllRecordsContinuation(this@BackupStorage)(this) }
}
