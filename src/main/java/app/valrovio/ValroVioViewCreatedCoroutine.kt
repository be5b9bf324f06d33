package app.valrovio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.premium.ui.buildingUpDiaryFragment.ValroVioFragment

/**
 * Launched from onViewCreated; runs [ValroVioFragment.startBuildUp] each time
 * the view lifecycle reaches STARTED.
 */
class ValroVioViewCreatedCoroutine(private val fragment: ValroVioFragment) {
    suspend fun run() {
        // Each STARTED entry launches startBuildUp afresh and cancels it on STOPPED, so it may run
        // many times per view.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.startBuildUp()
        }
    }
}
