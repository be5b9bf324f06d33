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

class BackupStorage(
    private val context: Context
) {
    private val imageBackupFile: File by lazy { File(context.filesDir, "imageBackUp.zip") }
    private val recordBackupFile: File by lazy { File(context.filesDir, "recordBackUp.zip") }
    private val imageDirectory by lazy { File(context.filesDir, "image") }
    private val recordDirectory by lazy { File(context.filesDir, "record") }

    var bucketRef :StorageReference? = null
    val rootRef :StorageReference

    /**
     * Lazy resolves once against the bucket at first use; setting bucketRef later does not move
     * this reference, and a null bucket then leaves it null for good.
     */
    private val imagesZipRef by lazy { bucketRef?.child("images.zip") }
    private val recordsZipRef  by lazy { bucketRef?.child("records.zip") }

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
        imageDirectory.zip(getImageZipFile().absolutePath)
        // Returns null with no upload when no bucket was set before the first call.
        return imagesZipRef?.putFile(getImageZipFile().toUri())
    }

    /**
     * Uploads the record backup zip to cloud.
     *
     * @return [UploadTask]
     */
    fun uploadRecordBackup(): UploadTask? {
        recordDirectory.zip(getRecordZipFile().absolutePath)
        return recordsZipRef?.putFile(getRecordZipFile().toUri())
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
}
