/*
 * Holds the shared state for fold observation: the tracker that supplies layout flows, the Job for
 * the running observation, and the listener that RegisterLayoutStateJob notifies.
 */
package slidingpanel.folding

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.z_2
import java.util.concurrent.Executor
import kotlinx.coroutines.Job

internal class FoldingObserverState(
    windowInfoTracker: z_2,
    executor: Executor
) {

    val windowInfoTracker: WindowInfoTracker = windowInfoTracker

    var job: Job? = null

    /**
     * May be null, in which case fold changes are dropped; it is read at each change, so replacing
     * it takes effect on the next one.
     */
    var listener: LayoutListener? = null

    private val executor = executor

    interface LayoutListener {
        fun onLayoutChanged(foldingFeature: FoldingFeature)
    }
}
