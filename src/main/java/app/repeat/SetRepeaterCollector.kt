/*
 * While the view is STARTED, this collects repeatState and passes each non-null value to
 * fragment.applyRepeat, so the form redraws on every change. Null values are only logged.
 * Collection starts again each time the view returns to STARTED.
 */
package app.repeat

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.SetRepeaterNewFragment

class SetRepeaterCollector(private val fragment: SetRepeaterNewFragment) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.repeatViewModel.repeatState.collect {
                Log.d("jdoe", "tempRepeat is collected :) $it ")
                if (it != null) {
                    Log.d("jdoe", "tempRepeat.collect called ")
                    fragment.applyRepeat(it)
                }
            }
        }
    }
}
