package app.statistics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
import java.io.File

class StatsImageCollector(private val fragment: MyStatisticsFragment) {

    /**
     * Suspends until the view lifecycle is destroyed, so it must run in its own coroutine. Every
     * emitted URL, null included, starts a new image load into userImage, with the empty-user
     * drawable as fallback. The photo the user cropped (kept by insertImageToLocal) comes before
     * the account's.
     */
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.weeklyStats.collect { imageUrl ->
                val kept = File(fragment.imageDir, "profile_photo.webp")
                Glide.with(fragment.requireContext())
                    .load(if (kept.exists()) kept else imageUrl)
                    .placeholder(R.drawable.ic_user_image_empty)
                    .error(R.drawable.ic_user_image_empty)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .circleCrop()
                    .into(fragment.binding.userImage)
            }
        }
    }
}
