/*
 * Renders each CampaignProgress on the special offer dialog. A positive time is shown as numbers
 * and progress bars. An expired campaign, or a fragment that is no longer added, zeroes the labels
 * and hides both the countdown and the sale tag.
 */
package app.specialoffer

import app.model.CampaignProgress
import com.sollatra.todolist.R
import com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class SpecialOfferProgressCollector(
    private val view: SpecialOfferDialogFragment
) : FlowCollector<CampaignProgress> {
    override suspend fun emit(value: CampaignProgress) {
        // A detached fragment is treated like an expired campaign. Only all three fields at or
        // below zero end the countdown, so 0h 0m 5s still counts as running.
        if (!view.isAdded || (value.hours <= 0 && value.mins <= 0 && value.secs <= 0)) {
            updateView(0, 0, 0)
        } else updateView(value.hours, value.mins, value.secs)
    }

    private fun updateView(hours: Int, mins: Int, secs: Int) {
        if (hours <= 0 && mins <= 0 && secs <= 0) {
            view.binding.countDownHours.text = view.getString(R.string.zero)
            view.binding.countDownMins.text = view.getString(R.string.zero)
            view.binding.countDownSecs.text = view.getString(R.string.zero)
            view.updateCountDownVisibility(
                isCountDownVisible = false,
                isSaleTagVisible = false
            )
        } else {
            view.binding.hoursBar.progress = hours
            view.binding.minsBar.progress = mins
            view.binding.secsBar.progress = secs
            view.binding.countDownHours.text = hours.toString()
            view.binding.countDownMins.text = mins.toString()
            view.binding.countDownSecs.text = secs.toString()
        }
    }
}
