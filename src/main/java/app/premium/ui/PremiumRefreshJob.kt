/*
 * A suspend block, run with a coroutine scope, that copies every restore result the billing
 * repository emits into the view model's pendingPurchase, and lasts until that flow completes.
 */
package app.premium.ui

import com.sollatra.todolist.premium.ui.premiumFragment.PremiumNewViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Restores the purchases of the store account and keeps the restore state in pendingPurchase.
 */
class PremiumRefreshJob(private val viewModel: PremiumNewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.billingRepository.handleRestore().collect { viewModel.pendingPurchase.value = it }
    }
}
