// Stand-in for konfetti (nl.dionsegijn:konfetti-core is not served, so konfetti-xml, which needs it, is not used):
// own code written from the app's caller (GameDoneFragment), plain particles drawn by KonfettiView.
// The shape of a particle.
package nl.dionsegijn.konfetti.core.models

/**
 * Only Square and Circle exist here; konfetti also has Rectangle and drawable shapes.
 */
sealed interface Shape {
    object Square : Shape
    object Circle : Shape
}
