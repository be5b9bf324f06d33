/*
 * Feeds each category list from the view model's categoriesState into the fragment's adapter, only
 * while the view is at least STARTED. It plays the item animation once the first list is shown, as
 * long as isAnimated is false.
 */
package app.managecategories

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoriesFragment

suspend fun ManageCategoriesFragment.manageCategoriesViewCreatedCoroutine() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        manageCategoriesCollectCoroutine()
    }
}

private suspend fun ManageCategoriesFragment.manageCategoriesCollectCoroutine() {
    getManageCategoryViewModel().categoriesState.collect {
        Log.d("MiloCombine", "list collected : $it")

        // The callback runs once the list diff is applied. The 500 ms delay and the safe calls on
        // binding skip the animation if the view is gone.
        adapterLazy.value.submitList(it) {
            if (!isAnimated) {
                binding?.manageCategoryRecycler?.postDelayed({
                    animateRecyclerViewItems()
                }, 500)
            }
        }
    }
}
