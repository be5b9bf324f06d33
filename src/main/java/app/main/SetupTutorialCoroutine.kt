/*
 * Shows a one-time tutorial anchored to the first task row. The stored flag is read first, and if
 * it is set nothing is registered. Otherwise an adapter observer waits for an insert that covers
 * the first TaskItem and posts to the recycler so the row is laid out. It then binds the row's
 * container and done box and launches FirstTimeTutorialJob on them. Finally it unregisters itself
 * and records the flag through SetFirstTimeTutorialShownCoroutine.
 */
package app.main

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.databinding.ItemTaskMainRecyclerBinding
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun MainFragment.setupTutorialCoroutine(
    adapter: ListAdapter<Any, RecyclerView.ViewHolder>
) {
    val hasFirstTimeTutorialShown = viewModel.toDoListRepository.fetchBooleanFlag()

    if (hasFirstTimeTutorialShown) return

    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Yields -1 when the list holds no TaskItem, which blocks the trigger below.
            val categoryListIndex = adapter.currentList.indexOfFirst { it is TaskItem }
            // Example: inserting 3 items at position 0 with the first task at index 1 passes the
            // range check, since 0 <= 1 < 3.
            val hasCategoryBeenAdded = categoryListIndex != -1
            // Only an insert whose range covers the first task triggers the tutorial, ignoring
            // inserts further down.
            if (hasCategoryBeenAdded && positionStart <= categoryListIndex &&
                categoryListIndex < positionStart + itemCount && itemCount > 0) {
                // Wait for the first task to be laid out before attaching the tutorial to it
                binding!!.mainRecycler.post {
                    val viewHolder =
                        binding!!.mainRecycler.findViewHolderForAdapterPosition(categoryListIndex)
                    // A null holder means the row is not bound yet; the observer stays registered,
                    // and a later insert covering the first task retries.
                    if (viewHolder != null) {
                        val view = viewHolder.itemView
                        val binding = ItemTaskMainRecyclerBinding.bind(view)
                        val targetView = binding.mainRecyclerContainer
                        val targetViewDoneBox = binding.cbDone
                        if (isAdded) {
                            CoroutineScope(Dispatchers.Main).launch {
                                FirstTimeTutorialJob(this@setupTutorialCoroutine, targetView, targetViewDoneBox).run()
                            }
                        }
                        // Unregistering happens only after a holder was found, so later inserts
                        // cannot launch the tutorial again.
                        adapter.unregisterAdapterDataObserver(this)
                        viewModel.viewModelScope.launch {
                            SetFirstTimeTutorialShownCoroutine(viewModel)
                        }
                    }
                }
            }
        }
    })
}

suspend fun MainFragment.setupTutorial() = setupTutorialCoroutine(theTaskItemAdapter)
