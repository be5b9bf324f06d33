/*
 * Acts once, on the first pre-draw after registration: it unregisters itself and looks up the view
 * holder at the given position. If that holder exists and the fragment is still added, it launches
 * FirstTimeTutorialJob on an IO coroutine. The job receives the item's container and done
 * checkbox.
 */
package app.main

import android.view.ViewTreeObserver
import com.sollatra.todolist.databinding.ItemTaskMainRecyclerBinding
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskListStateCollectorPreDraw(private val fragment: MainFragment, private val position: Int) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removing the listener first keeps it from running on every later frame.
            fragment.binding!!.mainRecycler.viewTreeObserver.removeOnPreDrawListener(this)
            // If no holder is bound at this position, for example because it is off screen,
            // nothing happens and there is no retry.
            fragment.binding!!.mainRecycler.findViewHolderForAdapterPosition(position)?.itemView?.let { firstView ->
                val binding = ItemTaskMainRecyclerBinding.bind(firstView)
                val container = binding.mainRecyclerContainer
                val checkBox = binding.cbDone
                if (fragment.isAdded){
                    CoroutineScope(Dispatchers.IO).launch {
                        FirstTimeTutorialJob(
                            fragment = fragment,
                            drawerIconBtn = container,
                            newTaskListBtn = checkBox
                        ).run()
                    }
                }
            }
            // Returning true lets the current draw go ahead.
            return true
        }
    }
