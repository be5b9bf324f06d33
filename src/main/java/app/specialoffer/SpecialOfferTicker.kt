package app.specialoffer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogFragment

class SpecialOfferTicker(
    private val fragment: SpecialOfferDialogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Collection stops when the view goes below STARTED and restarts on return, so the binding
        // is only touched while the view exists.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel
                .remainingTime.collect { timeMills ->
                    // whole seconds, taken from the millis truncated to Int
                    val seconds = (timeMills.toInt() / 1000).toLong()
                    // With 9000 seconds left this gives a max of 2 on the hours bar; the minutes
                    // bar spans the 60 minutes of an hour, as set in onViewCreated.
                    fragment.binding!!.hoursBar.max = (seconds / 3600).toInt()
                    fragment.binding!!.minsBar.max = 60
                }
        }
    }
}
