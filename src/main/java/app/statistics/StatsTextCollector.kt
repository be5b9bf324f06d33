/*
 * Writes each non-null monthlyStats value into userName while the view lifecycle is at least
 * started. Null values are skipped, so the field keeps its previous text.
 */
package app.statistics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment

class StatsTextCollector(private val fragment: MyStatisticsFragment) {

    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.monthlyStats.collect { data ->
                data?.let { fragment.binding.userName.setText(it) }
            }
        }
    }
}
