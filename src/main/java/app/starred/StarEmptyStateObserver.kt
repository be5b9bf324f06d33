/*
 * Keeps the starred-task list and its empty-state image in step with the view model's starred task
 * flow. observe collects that flow only while the fragment's view is at least STARTED, and starts
 * collecting again each time the view returns to that state. EmptyStateEmitter receives each
 * emitted list. It picks an image to match the theme, shows or hides that image, and passes the
 * list to the adapter.
 */
package app.starred

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.StarTasksFragment.StarTasksFragment
import kotlinx.coroutines.flow.FlowCollector

class StarEmptyStateObserver(private val fragment: StarTasksFragment) {

    suspend fun observe() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.starredTaskList.collect(EmptyStateEmitter(fragment))
        }
    }

    class EmptyStateEmitter(private val fragment: StarTasksFragment) : FlowCollector<List<*>> {
        override suspend fun emit(value: List<*>) {
            val isEmpty = value.isNullOrEmpty()

            if (isEmpty) {
                // If no theme is selected yet, the image keeps whatever drawable it already had,
                // but it is still made visible below.
                val themeId = fragment.viewModel.selectedTheme.value?.id
                themeId?.let {
                    // Theme ids outside 1 to 9 fall back to the first theme's image; for example,
                    // id 12 shows ic_no_task_icon_theme_1.
                    fragment.binding.noDataImageView.setImageResource(
                        when (it) {
                            1 -> R.drawable.ic_no_task_icon_theme_1
                            2 -> R.drawable.ic_no_task_icon_theme_2
                            3 -> R.drawable.ic_no_task_icon_theme_3
                            4 -> R.drawable.ic_no_task_icon_theme_4
                            5 -> R.drawable.ic_no_task_icon_theme_5
                            6 -> R.drawable.ic_no_task_icon_theme_6
                            7 -> R.drawable.ic_no_task_icon_theme_7
                            8 -> R.drawable.ic_no_task_icon_theme_8
                            9 -> R.drawable.ic_no_task_icon_theme_9
                            else -> R.drawable.ic_no_task_icon_theme_1
                        }
                    )
                }
            }

            fragment.binding.noDataImageView.visibility = if (isEmpty) View.VISIBLE else View.GONE

            // An empty list is submitted as well, so the adapter clears its items behind the
            // empty-state image.
            if (!value.isNullOrEmpty()) {
                fragment.adapter.submitList(value as List<Any>, null)
            } else {
                fragment.adapter.submitList(emptyList<Any>(), null)
            }
        }
    }
}
