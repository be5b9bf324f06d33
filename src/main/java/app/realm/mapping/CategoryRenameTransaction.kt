/*
 * Renames one category inside a realm transaction by setting the name on the first row whose id
 * equals categoryId.
 */
package app.realm.mapping

import com.sollatra.todolist.data.dataSource.local.RealmDataModels.CategoryItemRM
import io.realm.Realm

class CategoryRenameTransaction(val categoryId: Int, val newCategoryName: String) :
    Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(CategoryItemRM::class.java).equalTo("id", categoryId).findFirst()
            ?.let {
                it.categoryName = newCategoryName
            }
    }

}
