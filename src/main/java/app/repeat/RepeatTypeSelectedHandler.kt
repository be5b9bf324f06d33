/*
 * Acts as a plain (RepeatType) -> Unit callback that stores the chosen type's identifier on a copy
 * of the current repeat.
 */
package app.repeat

import com.sollatra.todolist.domain.enums.RepeatType
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatTypeNewFragment

class RepeatTypeSelectedHandler(private val fragment: RepeatTypeNewFragment) :
    Function1<RepeatType, Unit> {
    override fun invoke(repeatType: RepeatType) {
        val currentRepeat = fragment.viewModel.repeatState.value
        if (currentRepeat != null) {
            fragment.viewModel.setTempRepeat(
                currentRepeat.copy(
                    repeatType = repeatType.identifier,
                )
            )
            // Only dismisses when a repeat state exists, so with a null state the dialog stays
            // open.
            fragment.dismiss()
        }
    }
}
