/*
 * Shows the view model's latest native ad in the back-up screen's ad container while the
 * fragment's view is at least STARTED. Each non-null ad is inflated into a medium-size layout and
 * filled by bindMediumNativeAd. It then replaces whatever the container held; a null ad leaves the
 * container unchanged.
 */
package app.backup.flows

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.nativead.bindMediumNativeAd
import com.sollatra.todolist.databinding.MediumSizeStandaloneNativeAdBinding
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.collect

suspend fun BackUpNativeAdCollectorJob(fragment: BackUpRestoreFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.getViewModel().nativeAd
            .collect { nativeAd: NativeAd? ->
                if (nativeAd != null) {
                    val inflater = LayoutInflater.from(fragment.requireContext())
                    val localBinding = fragment.binding
                    val adBinding = MediumSizeStandaloneNativeAdBinding
                        .inflate(inflater, localBinding!!.backUpAdContainer, false)
                    bindMediumNativeAd(nativeAd, adBinding)
                    val localBinding1 = fragment.binding
                    // Clearing first keeps at most one ad in the container across repeated
                    // emissions.
                    localBinding1!!.backUpAdContainer.removeAllViews()
                    localBinding1.backUpAdContainer.addView(adBinding.root)
                }
            }
    }
}

suspend fun BackUpRestoreFragment.backUpNativeAdCollectorJob() = BackUpNativeAdCollectorJob(this)
