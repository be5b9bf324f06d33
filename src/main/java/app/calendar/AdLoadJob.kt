/*
 * Loads a native ad through the view model's preferences, tied to the given activity and a fixed
 * ad unit id.
 */
package app.calendar

import android.app.Activity
import com.sollatra.todolist.ads.domain.model.AdType
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragmentViewModel

class AdLoadJob(val viewModel: CalendarFragmentViewModel, val activity: Activity) {

    private val adUnitId = "ca-app-pub-0000000000000000/0000000000"

    suspend fun run() {
        viewModel.preferences.loadAd(activity, AdType.NATIVE, adUnitId)
    }
}
