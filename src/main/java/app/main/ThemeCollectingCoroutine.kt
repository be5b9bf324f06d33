/*
 * Keeps the fragment's background image in step with the view model's theme while the view is
 * STARTED. Each non-null theme is resolved to a background drawable value. That value is loaded
 * into themeBgImg with Glide, and the image is made visible. A null theme, or a theme whose
 * background lookup returns null, is ignored, and the previous image and its visibility stay as
 * they were.
 */
package app.main

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import kotlinx.coroutines.flow.FlowCollector

class ThemeCollectingCoroutine(
    private val fragment: MainFragment
) {
    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ThemeCollectorCoroutine(fragment).run()
        }
    }
}

class ThemeCollectorCoroutine(
    private val fragment: MainFragment
) {
    suspend fun run() {
        fragment.viewModel.themeState.collect(ThemeBackgroundCollector(fragment))
    }
}

class ThemeBackgroundCollector(
    private val fragment: MainFragment
) : FlowCollector<Theme?> {
    override suspend fun emit(value: Theme?) {
        value?.let { theme ->
            val backgroundDrawable = theme.getThemeBackgroundDrawable(fragment.requireContext())
            if (backgroundDrawable != null) {
                // The value is converted to Int and passed to Glide's load, which treats an Int as
                // a resource id.
                val drawableResource = backgroundDrawable.toInt()
                Glide.with(fragment.requireContext())
                    .asDrawable()
                    .load(drawableResource)
                    .into(fragment.binding!!.themeBgImg)

                fragment.binding!!.themeBgImg.visibility = View.VISIBLE
            }
        }
    }
}

/**
 * Suspends until the view lifecycle is destroyed, because repeatOnLifecycle does not return before
 * then.
 */
suspend fun MainFragment.themeCollecting() = ThemeCollectingCoroutine(this).run()
