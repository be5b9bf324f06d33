/*
 * While the fragment's view is at least STARTED, this collects repeatEndState and mirrors each
 * non-null value into the form. It selects the end type, then shows or hides the end-date and
 * repeat-count texts depending on whether each value is null. repeatOnLifecycle stops the
 * collection when the view drops below STARTED and starts it again on return, so the screen always
 * gets the latest state.
 */
package app.repeat

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.utils.toReadableDate
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndNewFragment

class RepeatEndCollector(private val fragment: RepeatEndNewFragment) {
    /**
     * Suspends until the view lifecycle is destroyed, so call it from a coroutine launched for
     * that purpose.
     */
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.setRepeaterViewModel.repeatEndState.collect {
                if (it != null) {
                    fragment.selectRepeatEnd(it.repeatEndType)
                    if (it.repeatEndDate == null) {
                        fragment.binding.dateInfoText.visibility = View.GONE
                    } else {
                        fragment.binding.dateInfoText.visibility = View.VISIBLE
                        fragment.binding.dateInfoText.text = it.repeatEndDate?.toReadableDate()
                    }
                    if (it.repeatEndCount == null) {
                        fragment.binding.repeatCountInfoText.visibility = View.GONE
                    } else {
                        fragment.binding.repeatCountInfoText.visibility = View.VISIBLE
                        fragment.binding.repeatCountInfoText.text =
                            fragment.getString(R.string.x_times, it.repeatEndCount)
                    }
                }
            }
        }
    }
}
