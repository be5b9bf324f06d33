/*
 * Shows native ads from the view model on the game-done screen while its view is at least started;
 * each non-null ad replaces the container's contents with a freshly inflated medium ad layout.
 */
package app.gamedone

import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.nativead.bindMediumNativeAd
import com.sollatra.todolist.databinding.MediumSizeStandaloneNativeAdBinding
import com.sollatra.todolist.ui.games.gameDone.GameDoneFragment

suspend fun GameDoneFragment.collectGameDoneAds() {
    // Collection is cancelled when the view stops and restarted when it starts again.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiState.collect { nativeAd ->
            Log.d("tododebug", "onViewCreated: nativeAd collect done it: $nativeAd")
            nativeAd?.let {
                // Clearing first keeps only one ad view in the container.
                binding!!.adContainer.removeAllViews()
                val inflater = LayoutInflater.from(requireContext())
                val binding = MediumSizeStandaloneNativeAdBinding.inflate(inflater, binding!!.adContainer, true)
                bindMediumNativeAd(it, binding)
            }
        }
    }
}
