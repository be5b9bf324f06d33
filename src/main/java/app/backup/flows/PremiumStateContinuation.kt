/*
 * Feeds the premium-status flow to PremiumStateCollector and suspends while that flow keeps
 * emitting.
 */
package app.backup.flows

import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel

suspend fun BackUpRestoreFragmentViewModel.getCurrentUserPremiumState() {
    premiumRepository.getPremiumStatus().collect(PremiumStateCollector(this))
}
