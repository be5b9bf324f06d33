package app.rating

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.util.Random

/**
 * Maps each upstream value to an eligibility result and forwards it downstream in order.
 */
class EligibilityFlowCollector (
    @JvmField val collector: FlowCollector<Boolean>,
    @JvmField val dependencies: ToDoListRepositoryImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val random = Random()
        val p = dependencies.userSettings.getRateUsChance()
        val chain = dependencies.userSettings.getRateUsMinCount()
        // A true upstream value is never eligible; otherwise the count must exceed the threshold and the random roll must pass
        val emission = if (value) false else {
            // Only the first value of the opening count flow is read; this suspends until that flow
            // emits once.
            val count = dependencies.remoteStore.getOpeningCount().first()
            // The count must be strictly greater than the minimum; with a minimum of 3, a count of
            // 3 fails and 4 passes.
            val meetsChance = count > chain && random.nextFloat() < p
            meetsChance
        }
        collector.emit(emission)
    }
}
