/*
 * Rebuilds the pie chart for position from the date in spinnerDate, which must already be set or
 * !! throws.
 */
package app.statistics

import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
import java.util.Date
import kotlin.jvm.internal.Ref

suspend fun MyStatisticsFragment.spinnerDateChartCoroutine(position: Int,spinnerDate:Ref.ObjectRef<Date?>){
    val list = buildPieChartItems(position, spinnerDate.element!!)
    setupPieChart(toPieEntries(list), pieColors, list)
}
