/*
 * Decodes the image at uri on the IO dispatcher, compresses it with themeHelper, reads the current
 * task count, and writes the result as WebP to profile_photo.webp under the image folder in
 * filesDir. It returns null only when decoding gives null. The fragment's isAdded state is checked
 * after each suspension, and if it has detached the function returns early with the count so far
 * and a null file.
 */
package app.statistics

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import java.io.File
import java.io.FileOutputStream

suspend fun MyStatisticsFragment.insertImageToLocal(uri: Uri?): Pair<Int, File?>? {
    var totalTasks = 0
    var customFile: File? = null
    val bitmap = CoroutineScope(Dispatchers.IO).async {
        themeHelper.decodeBitmap(uri)
    }.await() ?: return null
    // The decode suspended, so the fragment may have detached; requireContext below would throw if
    // it had.
    if (!isAdded) return Pair(totalTasks,customFile)
    val bitmapToWebp = themeHelper.compressBitmap(bitmap)
    CoroutineScope(Dispatchers.Main).launch {
        // first() takes only the current task list, so this coroutine ends and join() can return
        // instead of waiting on a flow that keeps emitting.
        if (isAdded)totalTasks = viewModel.repository.getAllTasks().first().size
    }.join()
    if (!isAdded) return Pair(totalTasks,customFile)
    imageDir.mkdir()
    customFile = File(requireContext().filesDir.toString() + File.separator + "image" + File.separator + "profile_photo.webp")
    // Any previous photo is deleted, so the new image replaces it under the same name.
    if (customFile.exists()) customFile.delete()
    Log.d("TomasImage", "The file name is  ${customFile.name}")
    val stream = FileOutputStream(customFile)
    // Quality is 100; on API 30 and up the lossless WebP format is chosen.
    bitmapToWebp.compress(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Bitmap.CompressFormat.WEBP_LOSSLESS
        } else {
            Bitmap.CompressFormat.WEBP
        }, 100, stream
    )
    return Pair(totalTasks, customFile)
}
