/*
 * Feeds every campaignProgress value from the dialog's view model into a
 * SpecialOfferProgressCollector; start() suspends while collecting.
 */
package app.specialoffer

import com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogFragment

class SpecialOfferStateCollectJob(private val view: SpecialOfferDialogFragment) {
    suspend fun start() {
        view.viewModel.campaignProgress.collect(SpecialOfferProgressCollector(view))
    }
}
