// Stand-in for konfetti (nl.dionsegijn:konfetti-core is not served, so konfetti-xml, which needs it, is not used):
// own code written from the app's caller (GameDoneFragment), plain particles drawn by KonfettiView.
// How long a party emits; max or perSecond tells how many particles it emits in that time.
package nl.dionsegijn.konfetti.core.emitter

import java.util.concurrent.TimeUnit

class Emitter(
    val duration: Long,
    val timeUnit: TimeUnit = TimeUnit.MILLISECONDS
) {
    /** Emits amount particles in all, spread over the duration. */
    fun max(amount: Int): EmitterConfig = EmitterConfig(timeUnit.toMillis(duration), amount.toLong())

    /** Emits amount particles each second of the duration. */
    fun perSecond(amount: Int): EmitterConfig =
        EmitterConfig(timeUnit.toMillis(duration), amount * timeUnit.toMillis(duration) / 1000)
}
