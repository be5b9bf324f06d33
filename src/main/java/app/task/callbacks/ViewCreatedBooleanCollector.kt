/*
 * Watches the view model's eventFlow while the fragment's view is started and begins an ad load
 * whenever the flow emits false.
 */
package app.task.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import kotlinx.coroutines.launch

internal class ViewCreatedBooleanCollector(private val fragment: TaskAddDialogFragment) {
    suspend fun invoke() {
        // Collection is cancelled when the view drops below STARTED and restarts on return. The
        // call suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED){
            fragment.taskAddNewViewModel.eventFlow.collect(BooleanEmitCollector(fragment))
        }
    }

    class BooleanEmitCollector<T>(private val fragment: TaskAddDialogFragment) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast throws for a non-Boolean value. Launching in viewModelScope lets the ad
            // load outlive this view-scoped collection.
            if (value != null && !(value as Boolean)){
                fragment.taskAddNewViewModel.apply {
                    viewModelScope.launch {
                        loadAd(fragment.requireActivity())
                    }
                }
            }
        }
    }
}
