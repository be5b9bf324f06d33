/*
 * Wraps the view model's refreshProductsLogic as a coroutine body, so the refresh can be launched
 * in a scope and cancelled with it.
 */
package app.premium.ui

import com.sollatra.todolist.premium.ui.premiumFragment.PremiumNewViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the offers again (after a campaign ended, the regular ones).
 */
class DayNoteOfferingsJob(private val viewModel: PremiumNewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshProductsLogic()
    }
}
