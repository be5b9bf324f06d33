// Stand-in for konfetti (nl.dionsegijn:konfetti-core is not served, so konfetti-xml, which needs it, is not used):
// own code written from the app's caller (GameDoneFragment), plain particles drawn by KonfettiView.
// The size of a particle in dp.
package nl.dionsegijn.konfetti.core.models

/**
 * Konfetti's Size also has MEDIUM and a mass; this stub has neither.
 */
data class Size(val sizeInDp: Int) {
    companion object {
        val SMALL = Size(6)
        val LARGE = Size(10)
    }
}
