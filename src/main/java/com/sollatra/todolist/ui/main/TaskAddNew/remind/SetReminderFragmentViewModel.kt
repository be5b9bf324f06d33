/*
 * Holds the draft Remind that the reminder dialogs of the add-task graph read and replace, exposed
 * as a read-only StateFlow.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.remind

import androidx.lifecycle.ViewModel
import com.sollatra.todolist.domain.models.Remind
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.contract.AppRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SetReminderFragmentViewModel @Inject constructor(
    private val toDoListRepository: AppRepository
) : ViewModel() {
    /**
     * Null until a dialog saves, which makes the fragments build a fresh Remind.
     */
    private val remindState = MutableStateFlow<Remind?>(null)

    val remind = remindState.asStateFlow()

    fun updateRemind(remind: Remind) {
        // StateFlow compares by equals, so setting a Remind equal to the current one emits nothing
        // to collectors.
        remindState.value = remind.copy()
    }

    // The reminder being edited under the name the shared save listener uses.
    val reminder get() = remind
}
