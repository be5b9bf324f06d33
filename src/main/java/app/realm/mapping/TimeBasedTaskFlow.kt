/*
 * Converts each batch of realm task rows arriving on the upstream flow into a new list of TaskItem
 * objects and forwards it. The conversion happens in TimeBasedTaskCollector.emit, which collect
 * installs on the upstream. It keeps the order of the results and does no filtering of its own.
 */
package app.realm.mapping

import com.sollatra.todolist.data.dataSource.local.RealmDataModels.TaskItemRM
import com.sollatra.todolist.data.mapper.TaskItemMapper
import com.sollatra.todolist.domain.models.TaskItem
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeBasedTaskFlow(private val upstream: Flow<RealmResults<TaskItemRM>>) : Flow<ArrayList<TaskItem>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<TaskItem>>) {
        upstream.collect(TimeBasedTaskCollector(collector))
    }

    class TimeBasedTaskCollector(private val downstream: FlowCollector<ArrayList<TaskItem>>) : FlowCollector<RealmResults<TaskItemRM>> {

        override suspend fun emit(value: RealmResults<TaskItemRM>) {
            val taskItemList = value
            val result: ArrayList<TaskItem> = arrayListOf()

            for (item in taskItemList) {
                val taskItemRealm = item
                result.add(TaskItemMapper.toDomain(taskItemRealm))
            }

            // Emits once per upstream batch, only after the whole list is built.
            downstream.emit(result)
        }
    }
}
