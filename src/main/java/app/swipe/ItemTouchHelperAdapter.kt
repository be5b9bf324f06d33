/*
 * A single callback taking the dragged row's old and new positions.
 */
package app.swipe

/**
 * A list whose rows can be dragged to another place; told each step of a drag.
 */
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
