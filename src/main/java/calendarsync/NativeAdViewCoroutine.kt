/*
 * Keeps the fragment's ad container showing the view model's latest native ad. Each non-null ad
 * inflates a medium native ad layout into the container and binds the ad to it, while null
 * emissions leave the current view untouched.
 */
package calendarsync

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.nativead.bindMediumNativeAd
import com.sollatra.todolist.databinding.MediumSizeStandaloneNativeAdBinding
import com.sollatra.todolist.ui.main.CalendarSyncFragment.CalendarSyncFragment

class NativeAdViewCoroutine(private val fragment: CalendarSyncFragment) {

    suspend fun run() {
        // Collection stops when the view drops below STARTED and restarts when it returns; run
        // returns only once the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.adState.collect { nativeAd ->
                nativeAd?.let {
                    // Attached to the container on every non-null emission, replacing any
                    // view left from an earlier ad or lifecycle restart.
                    fragment.binding.adContainer.removeAllViews()
                    val adView = MediumSizeStandaloneNativeAdBinding.inflate(
                        LayoutInflater.from(fragment.requireContext()),
                        fragment.binding.adContainer,
                        true
                    )

                    bindMediumNativeAd(it, adView)
                }
            }
        }
    }
}
