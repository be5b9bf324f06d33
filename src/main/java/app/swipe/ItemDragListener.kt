package app.swipe

/**
 * The screen that starts a drag from a row's reorder handle (the subtask holder's touchHelper).
 */
interface ItemDragListener
