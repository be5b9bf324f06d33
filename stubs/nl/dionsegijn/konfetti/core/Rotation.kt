// Stand-in for konfetti (nl.dionsegijn:konfetti-core is not served, so konfetti-xml, which needs it, is not used):
// own code written from the app's caller (GameDoneFragment), plain particles drawn by KonfettiView.
// How particles turn while they fly (degrees per frame, varied by up to variance times the speed).
package nl.dionsegijn.konfetti.core

data class Rotation(
    val enabled: Boolean = true,
    val speed: Float = 1f,
    val variance: Float = 0.5f
)
