/*
 * Binds SwipeActionCallback to the main fragment with SwipeLaunchLambda as the swipe action,
 * passing every argument through unchanged and adding no behavior.
 */
package app.main

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.helpers.SwipeActionCallback
import com.sollatra.todolist.ui.main.MainFragment.MainFragment

class MainSwipeCallback(
    val fragment: MainFragment,
    context: Context,
    recyclerView: RecyclerView,
    onSwipedCallback: SwipeLaunchLambda
) : SwipeActionCallback(
    fragment,
    context,
    recyclerView,
    onSwipedCallback
)
