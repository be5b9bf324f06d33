/*
 * Reduces a flow of WindowLayoutInfo to a flow of FoldingFeature. For each layout, the filter
 * scans displayFeatures in order and forwards only the first FoldingFeature it finds. A layout
 * with no FoldingFeature produces no emission, so downstream sees only layouts that contain a
 * fold.
 */
package slidingpanel.folding

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FoldingFeatureFlow(
    private val flow: Flow<WindowLayoutInfo>,
    private val holder: FoldingObserverState
) : Flow<FoldingFeature> {

    override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
        flow.collect(FoldingFeatureFilter(collector, holder))
    }

    private class FoldingFeatureFilter(
        private val collector: FlowCollector<FoldingFeature>,
        private val holder: FoldingObserverState
    ) : FlowCollector<WindowLayoutInfo> {

        override suspend fun emit(value: WindowLayoutInfo) {
            // Holds the first fold found; the break means any later folding features in the same
            // layout are ignored.
            var hinge: FoldingFeature? = null
            for (displayFeature in value.displayFeatures) {
                if (displayFeature is FoldingFeature) {
                    hinge = displayFeature
                    break
                }
            }
            // When no fold was found the layout is dropped silently rather than emitted as null.
            hinge?.let {
                collector.emit(it)
            }
        }
    }
}
