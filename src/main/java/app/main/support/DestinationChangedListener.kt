/*
 * Shows or hides the activity's bottom bar and FAB each time navigation reaches a new destination.
 * Both are visible on three top-level destinations and gone on every other one.
 */
package app.main.support

import android.view.View
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.MainActivity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Shows the bottom bar and the FAB only on the top-level destinations
 **/
internal class DestinationChangedListener(private val activity: MainActivity) :
    NavController.OnDestinationChangedListener {
    /**
     * The NavController calls this on each destination change. Only the destination id is read;
     * the controller and arguments are unused.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val isMainFragment = destination.id == R.id.mainFragment
        val isCalendarFragment = destination.id == R.id.calendarFragment
        val isMyStatisticsFragment = destination.id == R.id.myStatisticsFragment

        if (isMainFragment || isCalendarFragment || isMyStatisticsFragment) {
            activity.binding.bottomBar.visibility = View.VISIBLE
            activity.binding.fab.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden bars release their layout space to the
            // destination's content.
            activity.binding.bottomBar.visibility = View.GONE
            activity.binding.fab.visibility = View.GONE
        }
    }
}
