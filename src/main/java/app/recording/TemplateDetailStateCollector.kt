package app.recording

import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment

// Collects task item updates from the view model and passes them to the emitter
internal class TemplateDetailStateCollector(
    private val fragment: TemplateDetailNewFragment
) {
    /**
     * collect suspends for as long as the flow is active; each emitted task item is handed to a
     * fresh emitter bound to this fragment.
     */
    suspend fun collect() {
        fragment.getTaskAddNewViewModel().taskItem.collect(TemplateDetailItemEmitter(fragment))
    }
}
