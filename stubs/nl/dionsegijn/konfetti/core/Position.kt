// Stand-in for konfetti (nl.dionsegijn:konfetti-core is not served, so konfetti-xml, which needs it, is not used):
// own code written from the app's caller (GameDoneFragment), plain particles drawn by KonfettiView.
// Where a party starts; Relative is a fraction of the view's width (x) and height (y).
package nl.dionsegijn.konfetti.core

sealed class Position {
    /**
     * Only Relative exists here; konfetti also has Position.Absolute, in pixels.
     */
    data class Relative(val x: Double, val y: Double) : Position()
}
