package app.model

/**
 * One row of the paywall's feature pages: a string resource and a drawable resource.
 */
data class PremiumFeature(val text: Int, val image: Int)
