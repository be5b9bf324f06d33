/*
 * Loads a bitmap from a URI, compresses it and writes it as a WebP file named by task id and image
 * index. It returns that index with the file.
 */
package app.recording

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import com.sollatra.todolist.ui.main.TaskAddNew.AttachFileFragment
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

private suspend fun AttachFileFragment.insertImageToLocal(imageUri: Uri?): Pair<Int, File?>? {
    var key = 0
    var namedFile: File? = null
    // A null bitmap returns null. Otherwise a Pair always comes back; if u() turns false, it holds
    // the key read so far and a null file.
    val value = imageViewModel.loadBitmapAsync(imageUri).await() ?: return null
    if (u()) {
        val values = imageViewModel.compressBitmap(value)
        // The image index is read on the main thread
        CoroutineScope(Dispatchers.Main).async {
            if (u()) {
                key = viewModel.taskAddRepository.imageIndex()
            }
        }.await()
        if (u()) {
            imageDirectory.mkdir()
            // With taskId 5 and key 2, the path is filesDir/image/5_2.webp, and any existing file
            // of that name is deleted first.
            namedFile = File(
                "${V().filesDir}${File.separator}image${File.separator}${args.taskId}_${key}.webp"
            )

            if (namedFile!!.exists()) {
                namedFile!!.delete()
            }
            FileOutputStream(namedFile!!).use { stream ->
                values.compress(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP,
                    100,
                    stream,
                )
            }
        }
    }
    return Pair(key, namedFile)
}
