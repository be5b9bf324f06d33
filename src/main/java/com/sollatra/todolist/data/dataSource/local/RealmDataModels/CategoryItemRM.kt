/*
 * Realm-stored category with a primary-key id, so each id names one stored row, plus name, color,
 * selection and hide flags.
 */
package com.sollatra.todolist.data.dataSource.local.RealmDataModels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CategoryItemRM(
    @PrimaryKey var id: Int =0,
    var categoryName: String? ="",
    var isSelected: Boolean = false,
    var categoryColor: Int = 0,
    var hideStatus: Boolean = false
): RealmObject() {
}
