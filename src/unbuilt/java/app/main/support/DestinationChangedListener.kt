package app.main.support

import android.view.View
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.MainActivity
import o1.m_2
import o1.x_2

/**
 * Shows the bottom bar and the FAB only on the top-level destinations
 **/
internal class DestinationChangedListener(private val activity: MainActivity) :
    m_2.b_2 {
    /**
     * Runs on every destination change, so the bar and FAB state always follows the current
     * destination.
     */
    override fun a(
        controller: m_2,
        destination: x_2,
    ) {
        val isMainFragment = destination.h == R.id.mainFragment
        val isCalendarFragment = destination.h == R.id.calendarFragment
        val isMyStatisticsFragment = destination.h == R.id.myStatisticsFragment

        if (isMainFragment || isCalendarFragment || isMyStatisticsFragment) {
            activity.binding.bottomBar.visibility = View.VISIBLE
            activity.binding.fab.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden views take no layout space.
            activity.binding.bottomBar.visibility = View.GONE
            activity.binding.fab.visibility = View.GONE
        }
    }
}
