/*
 * Turns a spinner choice into a start date by moving the shared calendar back from now. It stores
 * that date in the shared spinnerDate ref, where spinnerDateChartCoroutine also reads it. It then
 * rebuilds the pie chart for the position given at construction. Each handler does this work in
 * the fragment's lifecycleScope.
 */
package app.statistics

import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class SpinnerDateSelectionListener(private val fragment: MyStatisticsFragment, private val calendar: Calendar, private val spinnerDate:Ref.ObjectRef<Date?>,private val position: Int):AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
        fragment.lifecycleScope.launch {
            // Resetting to the current time on each selection stops offsets from piling up across
            // choices.
            calendar.time = Date()
            when (index) {
                0 -> {
                    calendar.add(Calendar.DATE, -7)
                }

                1 -> {
                    calendar.add(Calendar.MONTH, -1)
                }

                2 -> {
                    // Index 2 is the widest range: when picked today, the start date is 99 years
                    // back.
                    calendar.add(Calendar.YEAR, -99)
                }

                else -> {
                    // Any other index falls back to one month, the same as index 1.
                    calendar.add(Calendar.MONTH, -1)
                }
            }
            spinnerDate.element = calendar.time

            val list = fragment.buildPieChartItems(position, spinnerDate.element!!)
            Log.d("tomaschartpiespinner", "onItemSelected - position : $index spinnerDate: ${spinnerDate.element}")
            fragment.setupPieChart(fragment.toPieEntries(list), fragment.pieColors, list)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        fragment.lifecycleScope.launch {
            // With no selection, index 1 is shown and the one-month range is applied here
            // directly.
            parent?.setSelection(1)
            val date = Date()
            calendar.time = date
            calendar.add(Calendar.MONTH, -1)
            spinnerDate.element = calendar.time

            val list = fragment.buildPieChartItems(position, spinnerDate.element!!)
            fragment.setupPieChart(fragment.toPieEntries(list), fragment.pieColors, list)
            Log.d("tomaschartpiespinner", "onNothingSelected spinnerDate: ${spinnerDate.element}")
        }
    }
}
