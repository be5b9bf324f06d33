/*
 * Suspend lambda that runs SpecialOfferStateCollectJob while the dialog's view lifecycle is at
 * least STARTED, restarting it on each return to STARTED. Its invoke ignores the scope and
 * delegates to start().
 */
package app.specialoffer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogFragment

class SpecialOfferViewCreatedJob(private val view: SpecialOfferDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        view.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SpecialOfferStateCollectJob(view).start()
        }
    }
}
