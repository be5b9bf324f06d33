/*
 * Shows the view model's latest native ad in the fragment's ad container while the view is at
 * least STARTED; collection is cancelled on stop and restarted on the next start.
 */
package app.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.nativead.bindMediumNativeAd
import android.view.LayoutInflater
import com.sollatra.todolist.databinding.MediumSizeStandaloneNativeAdBinding
import com.sollatra.todolist.ui.main.HelpUsTranslateFragment.HelpUsTranslateFragment

internal suspend fun HelpUsTranslateFragment.collectHelpUsTranslateAds(){
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.nativeAd.collect{ nativeAd->
            nativeAd?.let {
                // Inflated unattached, then added after removeAllViews, so the container holds
                // only the newest ad; null ads keep the current one.
                val adBinding = LayoutInflater.from(requireContext()).let{ MediumSizeStandaloneNativeAdBinding.inflate(it,binding!!.adContainer,false) }
                nativeAd.bindMediumNativeAd(adBinding)
                binding!!.adContainer.apply {
                    removeAllViews()
                    addView(adBinding.root)
                }
            }
        }
    }
}
