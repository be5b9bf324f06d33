/*
 * Shows each non-null value from the view model's totalStats flow as a feed native ad inside
 * smallAdContainer. It runs while the fragment is at least started, and collect suspends, so it
 * needs its own coroutine.
 */
package app.statistics

import app.nativead.bindFeedNativeAd
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.databinding.FeedAdBinding
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment

class AdCollector(private val fragment: MyStatisticsFragment) {

    suspend fun collect() {
        // Collection is cancelled when the fragment drops below STARTED and begins again on the
        // next start.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.totalStats.collect { ad ->
                ad?.let {
                    val adBinding = FeedAdBinding.inflate(
                        LayoutInflater.from(fragment.requireContext()),
                        fragment.binding.smallAdContainer
                    )
                    bindFeedNativeAd(it, adBinding)

                    // Clearing the container first keeps exactly one ad in it. A null emission
                    // leaves the last ad and its visibility as they were.
                    fragment.binding.smallAdContainer.run {
                        removeAllViews()
                        addView(adBinding.root)
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
