/*
 * Contract pairing an optional tap callback with a way to read the row's position.
 */
package app.ui.clicks

/**
 * A row that reports a tap with its current position (FragmentClickListener kind 0).
 */
interface SelectableItemHolder {
    val onItemClick: ((Int) -> Unit)?

    fun currentPosition(): Int
}
