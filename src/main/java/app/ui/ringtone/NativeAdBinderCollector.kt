/*
 * Shows each non-null native ad in the fragment's small ad container by inflating a feed ad
 * layout, binding the ad to it and swapping it into the container. A null emission leaves the
 * container unchanged.
 */
package app.ui.ringtone

import android.view.LayoutInflater
import android.view.View
import app.nativead.bindFeedNativeAd
import com.sollatra.todolist.databinding.FeedAdBinding
import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionFragment
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.FlowCollector

class NativeAdBinderCollector(
    private val fragment: RingtoneSelectionFragment
) : FlowCollector<NativeAd?> {

    override suspend fun emit(value: NativeAd?) {
        value?.let { ad ->
            val view = LayoutInflater.from(fragment.requireContext())
                .let { inflater ->
                    FeedAdBinding.inflate(
                        inflater,
                        fragment.binding!!.smallAdContainer
                    )
                }

            bindFeedNativeAd(ad, view)

            // The view binding must still be present when an ad arrives. removeAllViews keeps at
            // most one ad in the container.
            fragment.binding!!.smallAdContainer.apply {
                removeAllViews()
                addView(view.root)
                visibility = View.VISIBLE
            }
        }
    }
}
