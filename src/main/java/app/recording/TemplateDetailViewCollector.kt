package app.recording

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment

// Collects the task item state while the fragment's view is at least started
internal class TemplateDetailViewCollector(private val fragment: TemplateDetailNewFragment) {

    suspend fun collect() {
        // repeatOnLifecycle cancels the collection when the view drops below STARTED and restarts
        // it on return, so binding is only touched while the view is started.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            TemplateDetailStateCollector(fragment).collect()
        }
    }
}
