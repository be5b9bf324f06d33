/*
 * Called with a collector and an end time, it loops until the wall clock passes endTime, emitting
 * the time left as hours, minutes and seconds, then emits zeros once. The time left is read from
 * the clock again after each wait, so the count stays tied to real time.
 */
package premium.campaign

import app.model.CampaignProgress
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Counts down to a campaign end time: the time left once a second, then all zeros when the end
 * is reached (at once for an end time of 0, no campaign).
 */
class CampaignFlowBlock : suspend (FlowCollector<CampaignProgress>, Long) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CampaignProgress>, endTime: Long) {
        var left = endTime - System.currentTimeMillis()
        while (left > 0) {
            // Rounds up to whole seconds: 3500 ms left gives 4, so a part second still shows, and
            // 0 is only sent after the loop.
            val seconds = (left + 999) / 1000
            // Hours are not wrapped at 24: 90061 s gives 25 h, 1 min, 1 s.
            collector.emit(CampaignProgress((seconds / 3600).toInt(), (seconds / 60 % 60).toInt(), (seconds % 60).toInt()))
            // Waits to the next whole second of the time left.
            delay(left % 1000 + if (left % 1000 == 0L) 1000 else 0)
            left = endTime - System.currentTimeMillis()
        }
        collector.emit(CampaignProgress(0, 0, 0))
    }
}
