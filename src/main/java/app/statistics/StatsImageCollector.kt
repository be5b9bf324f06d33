package app.statistics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment

class StatsImageCollector(private val fragment: MyStatisticsFragment) {

    /**
     * Suspends until the view lifecycle is destroyed, so it must run in its own coroutine. Every
     * emitted URL, null included, starts a new image load into userImage, with the empty-user
     * drawable as fallback.
     */
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.weeklyStats.collect { imageUrl ->
                Glide.with(fragment.requireContext())
                    .load(imageUrl)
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
