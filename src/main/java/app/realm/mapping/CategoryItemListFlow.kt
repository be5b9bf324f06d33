/*
 * Turns each list of realm category rows from the upstream flow into a new list of domain
 * CategoryItem objects and passes it on. collect wraps the caller's collector in
 * CategoryItemListCollector and hands that wrapper to the upstream, so the conversion runs inside
 * each upstream emission.
 */
package app.realm.mapping

import com.sollatra.todolist.data.dataSource.local.RealmDataModels.CategoryItemRM
import com.sollatra.todolist.domain.models.CategoryItem
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryItemListFlow(private val upstream: Flow<RealmResults<CategoryItemRM>>) : Flow<ArrayList<CategoryItem>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<CategoryItem>>) {
        upstream.collect(CategoryItemListCollector(collector))
    }

    class CategoryItemListCollector(private val downstream: FlowCollector<ArrayList<CategoryItem>>) : FlowCollector<RealmResults<CategoryItemRM>> {

        override suspend fun emit(value: RealmResults<CategoryItemRM>) {
            val categoryRealmList = value
            val arrayList: ArrayList<CategoryItem> = arrayListOf()

            for (iterator in categoryRealmList) {
                val categoryItemRm = iterator
                // Copies the five fields by position into the constructor, so their order must
                // match CategoryItem's parameters.
                val categorySend = CategoryItem(categoryItemRm.id, categoryItemRm.categoryName, categoryItemRm.isSelected, categoryItemRm.categoryColor, categoryItemRm.hideStatus)
                arrayList.add(categorySend)
            }

            downstream.emit(arrayList)
        }
    }
}
