/*
 * Supplies the fixed list of theme ids that get a premium marker, serving as a lazy initializer.
 */
package app.ui.adapters

object PremiumThemeIdsProvider : () -> Any {
    override fun invoke(): Any {
        return arrayListOf(
            4, 5, 6, 7, 8, 9,
            101, 102, 103,
            201, 202, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212, 213, 214
        )
    }
}
