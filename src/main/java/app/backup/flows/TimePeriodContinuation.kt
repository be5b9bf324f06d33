/*
 * Turns values from the repository's getStreakCount flow into positions in timePeriods through
 * TimePeriodCollector.
 */
package app.backup.flows

import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel

suspend fun BackUpRestoreFragmentViewModel.getTimePeriodCheckedIndex() {
    timePeriodUseCase.toDoListRepository.getStreakCount().collect(TimePeriodCollector(this))
}
