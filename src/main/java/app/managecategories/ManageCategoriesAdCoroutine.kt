/*
 * Shows a medium native ad in the manage-categories screen whenever the view model's
 * selectedCategoryState holds a value, while the fragment's view is at least STARTED.
 */
package app.managecategories

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.nativead.bindMediumNativeAd
import com.sollatra.todolist.databinding.MediumSizeStandaloneNativeAdBinding
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoriesFragment

suspend fun ManageCategoriesFragment.manageCategoriesAdCoroutine() {
    // Collection starts at STARTED, is cancelled at STOPPED and starts over on the next start.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        manageCategoriesAdCollectCoroutine()
    }
}

private suspend fun ManageCategoriesFragment.manageCategoriesAdCollectCoroutine() {
    getManageCategoryViewModel().selectedCategoryState.collect {
        // A null state leaves whatever ad is already shown in place.
        if (it != null) {
            // With attachToParent true the layout is first added to manageCategoriesAd. The
            // container is then emptied and adBinding.rootView is added, so it ends up with
            // exactly one child.
            val adBinding =
                MediumSizeStandaloneNativeAdBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding!!.manageCategoriesAd,
                    true
                ).apply {
                    bindMediumNativeAd(it, this)
                }
            binding!!.manageCategoriesAd.apply {
                removeAllViews()
                addView(adBinding.rootView)
            }
        }
    }
}
