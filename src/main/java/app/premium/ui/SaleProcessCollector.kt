/*
 * Writes every purchase result a flow emits, including null, into the view model's errorState,
 * replacing the previous value.
 */
package app.premium.ui

import app.billing3.PurchaseResult as ErrorState
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumNewViewModel
import kotlinx.coroutines.flow.FlowCollector

class SaleProcessCollector(private val model: PremiumNewViewModel) : FlowCollector<ErrorState?> {
    override suspend fun emit(value: ErrorState?) {
        model.errorState.value = value
    }
}
