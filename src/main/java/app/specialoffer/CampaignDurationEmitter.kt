/*
 * Writes each emitted Number into the view model's mutableCountDown as a Long, so any numeric type
 * is accepted; for example, a Double of 12.9 becomes 12.
 */
package app.specialoffer

import com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogViewModel
import kotlinx.coroutines.flow.FlowCollector

class CampaignDurationEmitter(
    private val viewModel:SpecialOfferDialogViewModel
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        viewModel.mutableCountDown.value = value.toLong()
    }
}
