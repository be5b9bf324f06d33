/*
 * Forwards fold changes for one activity to the holder's listener. invoke builds a
 * FoldingFeatureFlow from the tracker's layout updates and skips consecutive equal features. It
 * then suspends until that flow completes or the calling coroutine is cancelled.
 */
package slidingpanel.folding

import android.app.Activity
import androidx.window.layout.FoldingFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal class RegisterLayoutStateJob(
    private val holder: FoldingObserverState,
    private val activity: Activity
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        FoldingFeatureFlow(holder.windowInfoTracker.windowLayoutInfo(activity), holder)
            .distinctUntilChanged()
            .collect(LayoutStateEmitter(holder))
    }

    private class LayoutStateEmitter(
        private val holder: FoldingObserverState
    ) : FlowCollector<FoldingFeature> {

        /**
         * Invoked only for features that differ from the previous one, because of
         * distinctUntilChanged upstream.
         */
        override suspend fun emit(value: FoldingFeature) {
            holder.listener?.onLayoutChanged(value)
        }
    }
}
