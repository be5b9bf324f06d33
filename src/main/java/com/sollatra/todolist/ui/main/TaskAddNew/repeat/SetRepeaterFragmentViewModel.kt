/*
 * Holds the repeat being edited and its end as two StateFlows that start out null. Setters replace
 * the values, and screens read them through read-only views or their aliases.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.repeat

import android.util.Log
import androidx.lifecycle.ViewModel
import com.sollatra.todolist.domain.models.Repeat
import com.sollatra.todolist.domain.models.RepeatEnd
import app.data.contract.AppRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SetRepeaterFragmentViewModel(val toDoListRepository: AppRepository): ViewModel() {

    init {
        Log.d("erensayi","Initiated ")
    }
    private val tempRepeat = MutableStateFlow<Repeat?>(null)
    val repeatState: StateFlow<Repeat?> = tempRepeat.asStateFlow()

    private val mutableRepeatEnd = MutableStateFlow<RepeatEnd?>(null)
    val repeatEndState: StateFlow<RepeatEnd?> = mutableRepeatEnd.asStateFlow()

    fun setRepeatEnd(repeatEnd: RepeatEnd){
        // Stores a copy made with copy() instead of the caller's instance.
        mutableRepeatEnd.value = repeatEnd.copy()
    }

    fun setTempRepeat(repeat: Repeat) {
        Log.d("erensayi","setTempRepeat called ")
        // Keeps the given instance; the flow only notifies collectors when the new value is not
        // equal to the current one.
        tempRepeat.value = repeat
    }

    // The repeat being edited and its end under the names the shared click listeners use.
    val currentRepeat get() = repeatState
    val repeat get() = repeatState
    val selectedRepeatEnd get() = repeatEndState

    fun updateRepeat(repeat: Repeat) = setTempRepeat(repeat)
}
