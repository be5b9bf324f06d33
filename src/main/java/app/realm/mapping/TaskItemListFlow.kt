package app.realm.mapping

import com.sollatra.todolist.data.dataSource.local.RealmDataModels.TaskItemRM
import com.sollatra.todolist.data.mapper.TaskItemMapper
import com.sollatra.todolist.domain.models.TaskItem
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaskItemListFlow(private val upstream: Flow<RealmResults<TaskItemRM>>) : Flow<ArrayList<TaskItem>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<TaskItem>>) {
        upstream.collect(TaskItemListCollector(collector))
    }

    class TaskItemListCollector(private val downstream: FlowCollector<ArrayList<TaskItem>>) : FlowCollector<RealmResults<TaskItemRM>> {

        override suspend fun emit(value: RealmResults<TaskItemRM>) {
            val taskItemList = value
            // A new list is built for each emission, so lists emitted earlier are not changed, and
            // an empty result set emits an empty list.
            val result = ArrayList<TaskItem>()
            for (rm in taskItemList) {
                result.add(TaskItemMapper.toDomain(rm))
            }

            downstream.emit(result)
        }
    }
}
