/*
 * Shows each native ad emitted by the view model's snoozeDuration flow in the fragment's small ad
 * container, collecting only while the fragment is at least STARTED.
 */
package app.notification

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.nativead.bindFeedNativeAd
import com.sollatra.todolist.databinding.FeedAdBinding
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import com.google.android.gms.ads.nativead.NativeAd

suspend fun AdLoadCollector(fragment: NotificationAndReminderFragment) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
        // A null emission is skipped and leaves the container unchanged, while a non-null value
        // that isn't a NativeAd throws ClassCastException.
        fragment.viewModel.snoozeDuration.collect{
            (it as NativeAd?)?.let { n->
                val adView = FeedAdBinding
                    .inflate(LayoutInflater.from(fragment.requireContext()), fragment.binding!!.smallAdContainer)
                n.bindFeedNativeAd(adView)
                fragment.binding!!.smallAdContainer.apply {
                    // Clearing first keeps only the newest ad shown.
                    removeAllViews()
                    addView(adView.root)
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
