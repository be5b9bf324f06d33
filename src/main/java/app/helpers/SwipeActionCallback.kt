/*
 * Draws tappable action buttons behind a task row as it is swiped left, and passes right swipes to
 * onSwipedCallback. ItemTouchHelper calls onChildDraw on each frame of a swipe. For the row being
 * drawn, onChildDraw builds or reuses its buttons, scales the row's offset so they are revealed,
 * and records each button's bounds. onSwiped then makes that row's buttons the active set in
 * actions, which TapListener hit-tests. It also queues the previously opened row to be rebound and
 * resizes the swipe threshold for the next swipe.
 */
package app.helpers

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.GestureDetector
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.main.ConfirmRemoveLambda
import app.main.MainSwipeCallback
import app.main.OpenDatePickerLambda
import app.main.SwipeCompleteLambda
import app.main.SwipeDeleteLambda
import app.ui.adapters.TaskListAdapter.TaskViewHolder
import app.viewmodels.TaskViewModel
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.TaskItem
import java.util.LinkedList

/**
 * Swipe flags LEFT or RIGHT with drag flags 0: rows can be swiped both ways but never dragged.
 */
abstract class SwipeActionCallback(
    fragment: Fragment,
    context: Context,
    val recyclerView: RecyclerView,
    val onSwipedCallback: (Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Adapter position of the row last swiped left, or -1 before any; onChildDraw also stores
     * negative positions here, and recoverQueuedItems later ignores them.
     */
    var swipePosition = -1
    /**
     * Fraction of the row width returned by getSwipeThreshold; it starts at half and is recomputed
     * on each left swipe from that row's button count.
     */
    var swipeOffset = 0.5f
    /**
     * Width in pixels each button gets once a row is fully swiped, since the row's offset is
     * scaled to buttons × 150.
     */
    val revealWidth = 150

    /**
     * Uses the activity's store, extras and factory, so the instance is shared at activity scope
     * rather than per fragment.
     */
    val viewModel by fragment.createViewModelLazy(
        TaskViewModel::class,
        { fragment.requireActivity().viewModelStore },
        { fragment.requireActivity().defaultViewModelCreationExtras },
        { fragment.requireActivity().defaultViewModelProviderFactory }
    )

    private val tapListener = TapListener(this)

    private val swipeTouchListener = SwipeTouchListener(this)

    /**
     * Buttons of the currently opened row, which TapListener hit-tests; onChildDraw empties it
     * whenever the drawn row is less than 50 px open.
     */
    var actions: MutableList<SwipeAction>? = mutableListOf()
    var gestureDetector = GestureDetector(context, tapListener)
    /**
     * Built buttons per adapter position, so a row's buttons are made once per swipe rather than
     * on every frame; onSwiped clears it so the next swipe rebuilds them from current task data.
     */
    val actionsByPosition = HashMap<Int, MutableList<SwipeAction>>()
    /**
     * Rows to be rebound; onSwiped fills it and recoverQueuedItems drains it.
     */
    var removeQueue: LinkedList<Int> = UniqueIntList()

    init {
        recyclerView.setOnTouchListener(swipeTouchListener)
        // Attaching registers this callback, so ItemTouchHelper calls onChildDraw, onSwiped and
        // the threshold methods below.
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false performs no reorder; with drag flags of 0, no drag starts in the first
        // place.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (direction == ItemTouchHelper.LEFT) {

            Log.d("oldu mu ki", "onSwiped oldu mu: swipePosition: $swipePosition - direction: $direction")
            if(viewHolder is TaskViewHolder) {
                // 0 × density + 0.5 truncates to 0 on every density, so the swiped card's corner
                // radius becomes 0.
                val cornerRadius: Int = (0 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                viewHolder.binding.mainRecyclerContainer.radius = cornerRadius.toFloat()
            }

            val currentPosition = viewHolder.bindingAdapterPosition
            // Opening a different row queues the previous one for rebinding; on the first swipe
            // that value is -1, which recoverQueuedItems skips.
            if (swipePosition != currentPosition) {
                removeQueue.add(swipePosition)
            }
            swipePosition = currentPosition

            // Reuses the list object built while drawing this row, so actions holds exactly the
            // buttons whose bounds were recorded; with no cached entry the old set is emptied and
            // taps hit nothing.
            if (actionsByPosition.containsKey(swipePosition)) {
                actions = actionsByPosition[swipePosition]
            } else {
                actions!!.clear()
            }

            // Clearing the cache leaves actions intact, because actions keeps its own reference to
            // the list.
            actionsByPosition.clear()
            // The swipe threshold grows with the button count, as a fraction of the row width: 3
            // buttons on a 1000 px row give 3 * 0.5 * 150 / 1000 = 0.225.
            swipeOffset = actions!!.size * 0.5f * revealWidth / viewHolder.itemView.width
            recoverQueuedItems()

        }
        // A right swipe opens no buttons; it only reports the position, and only for task rows.
        if (direction == ItemTouchHelper.RIGHT) {
            val mPosition = viewHolder.bindingAdapterPosition
            if(viewHolder is TaskViewHolder) onSwipedCallback.invoke(mPosition)
        }
    }

    /**
     * Poll cannot return null here, because the loop checks for emptiness first. Each non-negative
     * position is rebound through notifyItemChanged, so that row is redrawn from its bound data.
     */
    @Synchronized
    fun recoverQueuedItems() {
        while (!removeQueue.isEmpty()) {
            val position = removeQueue.poll()!!
            if (position > -1) {
                Log.d("oldu mu ki", "recoverSwipeItem oldu mu: ")
                recyclerView.adapter!!.notifyItemChanged(position)
            }
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.bindingAdapterPosition

        val itemView = viewHolder.itemView
        var translationX = dX

        // An unbound holder gets no drawing and no super call, so its offset is not updated. Its
        // negative position is stored so the next left swipe sees a change of row.
        if (position < 0) {
            swipePosition = position
            return
        }

        // Only swipes are handled here. A right swipe (dX ≥ 0) skips the buttons and passes dX to
        // super unchanged, so the row follows the finger.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (translationX < 0) {

                val buttons = if (actionsByPosition.containsKey(position)) {
                    actionsByPosition[position]!!
                } else {
                    val buttons = mutableListOf<SwipeAction>()

                    // The button set is built from the main screen's callback and its task list
                    val mainFragment = (this as MainSwipeCallback).fragment
                    // Snapshot taken at build time and used only to choose the buttons and the
                    // star icon; a null list counts as empty. The cast above throws
                    // ClassCastException for any subclass other than MainSwipeCallback.
                    val data = mainFragment.viewModel.tasksState.value.data ?: emptyList()
                    // The buttons act on the list as it is when they are tapped (it may have reordered since).
                    val current = { mainFragment.viewModel.tasksState.value.data ?: emptyList() }
                    // Rows past the end of the list, or rows that are not a TaskItem in a
                    // TaskViewHolder, get an empty button list, which is cached too. Zero buttons
                    // scale translationX to 0, so such a row does not move.
                    if (viewHolder.bindingAdapterPosition < data.size) {
                        if (data[viewHolder.bindingAdapterPosition] is TaskItem && viewHolder is TaskViewHolder) {
                            // The draw loop starts at the row's right edge, so buttons appear
                            // right to left in the order added: delete outermost, then calendar,
                            // the optional skip, then star.
                            buttons.add(
                                SwipeAction(
                                    context = mainFragment.requireContext(),
                                    text = mainFragment.requireContext().getString(R.string.delete),
                                    iconRes = R.drawable.delete_vector,
                                    color = Color.parseColor("#FE3C30"),
                                    onClick = {

                                        ConfirmRemoveLambda(current(), mainFragment).invoke(it)

                                    }
                                )
                            )

                            buttons.add(
                                SwipeAction(
                                    context = mainFragment.requireContext(),
                                    text = mainFragment.requireContext().getString(R.string.calendar),
                                    iconRes = R.drawable.calendar_vector,
                                    color = Color.parseColor("#797BFE"),
                                    onClick = {

                                        OpenDatePickerLambda(current(), mainFragment).invoke(it)

                                    }
                                )
                            )

                            // The skip button is added only when the task repeats, giving 4
                            // buttons instead of 3.
                            if ((data[viewHolder.bindingAdapterPosition] as TaskItem).repeat.isRepeatSet) buttons.add(
                                SwipeAction(
                                    context = mainFragment.requireContext(),
                                    text = mainFragment.requireContext().getString(R.string.skip),
                                    iconRes = R.drawable.ic_skip,
                                    color = Color.parseColor("#3493FD"),
                                    onClick = {

                                        SwipeCompleteLambda(mainFragment, viewHolder).invoke(it)

                                    }
                                )
                            )

                            // The star icon shows the favorite flag as it was at build time;
                            // because onSwiped clears the cache, the next swipe rebuilds it.
                            buttons.add(
                                SwipeAction(
                                    context = mainFragment.requireContext(),
                                    text = mainFragment.requireContext().getString(R.string.star),
                                    iconRes = if ((data[viewHolder.bindingAdapterPosition] as TaskItem).isFavorite) R.drawable.ic_star_yellow else R.drawable.ic_star_white,
                                    color = Color.parseColor("#34C1FD"),
                                    onClick = {
                                        SwipeDeleteLambda(current(), mainFragment).invoke(it)
                                    }
                                )
                            )
                        }
                    }

                    actionsByPosition[position] = buttons

                    buttons
                }


                // Maps finger travel onto a full reveal of the buttons: with 4 buttons on a 1000
                // px row, dX = -1000 gives -1000 × 4 × 150 / 1000 = -600, and dX = -250 gives
                // -150.
                translationX = dX * buttons.size * revealWidth / itemView.width
                var right = itemView.right.toFloat()
                // Each button's share of the revealed strip, e.g. -(-600) / 4 = 150 px, so all
                // buttons stay equal in width as the row opens.
                val dW = -1 * translationX / buttons.size
                for (button in buttons) {
                    val left = right - dW
                    // Shifted 16 dp left, with insets of 12 dp from the row top and 4 dp from its
                    // bottom; itemView.top and bottom place it in the list's canvas coordinates.
                    val rect = RectF(
                        left - Resources.getSystem().displayMetrics.density * 16f,
                        12f * Resources.getSystem().displayMetrics.density + itemView.top,
                        right - Resources.getSystem().displayMetrics.density * 16f,
                        itemView.bottom - 4f * Resources.getSystem().displayMetrics.density
                    )

                    // A new Paint is made per button on each frame, first holding the fill color
                    // and then white for the text or icon.
                    val paint = Paint()
                    paint.color = button.color

                    c.drawRect(rect, paint)

                    //Draw Icon

                    paint.color = Color.WHITE
                    paint.textSize = button.textSize.toFloat()

                    val r = Rect()
                    val height: Float = rect.height()
                    val width: Float = rect.width()
                    paint.textAlign = Paint.Align.LEFT

                    // Measures the label so that the no-icon case can center it.
                    paint.getTextBounds(button.text, 0, button.text.length, r)

                    if (button.iconRes == 0) {
                        // Centers the text's measured bounds in rect; subtracting r.left and
                        // r.bottom corrects for the glyph offsets from the drawing origin.
                        val x = width / 2f - r.width() / 2f - r.left
                        val y = height / 2f + r.height() / 2f - r.bottom
                        c.drawText(button.text, rect.left + x, rect.top + y, paint)

                    } else {
                        val drawableResId = button.iconRes

                        // Get the Drawable for the icon
                        val drawable: Drawable? = ContextCompat.getDrawable(button.context, drawableResId)

                        // Create a Bitmap to convert the Drawable to a bitmap
                        val bitmap: Bitmap
                        // Non-bitmap drawables, such as vectors, are rendered into a new bitmap at
                        // their intrinsic size on every frame; the !! throws if the resource
                        // yields no drawable.
                        if (drawable is BitmapDrawable) {
                            bitmap = drawable.bitmap
                        } else {
                            // If the Drawable is not a BitmapDrawable, create a new Bitmap from the Drawable
                            bitmap = Bitmap.createBitmap(
                                drawable!!.intrinsicWidth,
                                drawable.intrinsicHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap)
                            drawable.setBounds(0, 0, canvas.width, canvas.height)
                            drawable.draw(canvas)
                        }
                        // Draw the bitmap with its top-left corner at the center of the rect
                        c.drawBitmap(
                            bitmap,
                            (rect.left + rect.right) / 2,
                            (rect.top + rect.bottom) / 2,
                            paint
                        )
                    }

                    // set the position and tap boundary of the button
                    button.bounds = rect
                    // TapListener compares taps with bounds and passes this position to onClick.
                    button.position = position
                    // Moves the next button's right edge left by one share.
                    right -= dW
                }

                // A row less than 50 px open empties the active set, so tapping a nearly closed
                // row triggers nothing.
                if (translationX > -50f) actions?.clear()
            }
            // Passes the scaled offset, so the row moves by at most buttons × 150 px rather than
            // by the finger's full travel.
            super.onChildDraw(
                c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive
            )
        }
    }

    /**
     * Lowers the minimum fling speed to a tenth of the default, so slower flings still count as
     * swipes.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return defaultValue * 0.1f
    }

    /**
     * Raises the cap on computed fling velocity to five times the default.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return defaultValue * 5
    }

    /**
     * ItemTouchHelper compares the finger's unscaled dX with this fraction of the row width. The
     * value comes from the previous left swipe, e.g. 0.3 after a 4-button row that is 1000 px
     * wide.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return swipeOffset
    }

    class UniqueIntList : LinkedList<Int>() {
        override fun add(element: Int): Boolean {
            return if (this.contains(element)) false else super.add(element)
        }

        override fun contains(element: Int): Boolean = false

        override fun remove(element: Int): Boolean = false
        override fun indexOf(element: Int): Int = element
        override fun lastIndexOf(element: Int): Int = element
        override val size: Int
            get() = super.size
    }

}
