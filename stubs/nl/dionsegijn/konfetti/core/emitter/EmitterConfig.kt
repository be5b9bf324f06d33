// Stand-in for konfetti (nl.dionsegijn:konfetti-core is not served, so konfetti-xml, which needs it, is not used):
// own code written from the app's caller (GameDoneFragment), plain particles drawn by KonfettiView.
// The particles a party emits: total particles over emittingTime milliseconds.
package nl.dionsegijn.konfetti.core.emitter

class EmitterConfig(
    val emittingTime: Long,
    val total: Long
)
