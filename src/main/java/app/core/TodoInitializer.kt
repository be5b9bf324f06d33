package app.core

import com.sollatra.todolist.data.dataSource.local.RealmDataModels.CategoryItemRM
import io.realm.Realm

/**
 * The Realm's initial data: runs once, when the Realm file is created. kind is the variant the graph builds (1); the
 * transaction does not read it.
 */
class TodoInitializer(@JvmField val kind: Int) : Realm.Transaction {

    /**
     * Seeds five categories with ids 0 to 4; each fourth argument is the id plus one, so Birthday
     * gets id 4 and 5.
     */
    override fun execute(realm: Realm) {
        //    ID: 0 everything
        //    ID: 1 Job
        //    ID: 2 Personal
        //    ID: 3 Wish List
        //    ID: 4 Birthday
        val everythingCategory = CategoryItemRM(0, "Everything", false, 1)
        val jobCategory = CategoryItemRM(1, "Job", false, 2)
        val personalCategory = CategoryItemRM(2, "Personal", false, 3)
        val wishListCategory = CategoryItemRM(3, "Wish List", false, 4)
        val birthdayCategory = CategoryItemRM(4, "Birthday", false, 5)

        realm.copyToRealm(everythingCategory)
        realm.copyToRealm(jobCategory)
        realm.copyToRealm(personalCategory)
        realm.copyToRealm(wishListCategory)
        realm.copyToRealm(birthdayCategory)

    }
}
