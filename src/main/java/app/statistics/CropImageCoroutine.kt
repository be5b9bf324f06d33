package app.statistics

import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// Stores the cropped image, then shows it in the profile image view
internal suspend fun runCropImageResultCoroutine(fragment: MyStatisticsFragment, path: String) {

    val uri = path.toUri()

    // Awaiting here makes sure the image is stored before the view is updated.
    CoroutineScope(Dispatchers.Default).async {
        fragment.insertImageToLocal(uri)
    }.await()

    // Glide requests and view access must run on the main thread.
    withContext(Dispatchers.Main) {
        // Skips the update if the fragment was detached while the image was being stored.
        val context = fragment.context ?: return@withContext
        val requestsCreator: RequestManager =
            Glide.with(context)
        val requestBuilder = requestsCreator.load(path).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)


        val transformedRequest = requestBuilder.circleCrop()


        transformedRequest.into(fragment.binding.userImage)
    }

}
