/*
 * Collects the view model's premium-status flow into PremiumStatusCollector, suspending until that
 * flow completes.
 */
package ui.donetasks

import com.sollatra.todolist.ui.main.DoneTasksFragment.DoneTasksFragmentViewModel

class GetUserPremiumStatusCoroutine(private val viewModel: DoneTasksFragmentViewModel) {
    suspend operator fun invoke() {
        viewModel.preferences.getPremiumStatus().collect(PremiumStatusCollector(viewModel))
    }
}
