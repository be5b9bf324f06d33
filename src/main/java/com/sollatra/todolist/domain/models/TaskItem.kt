/*
 * Models one to-do task as a mutable, serializable value. It bundles the task's category,
 * schedule, reminder, repeat, template, subtasks, attachment and done/deleted state. Equality and
 * hashing are written out by hand over all constructor properties in declaration order. Because
 * every property is a var, changing one alters the hash, so an item must not be mutated while it
 * is a key in a hash-based collection.
 */
package com.sollatra.todolist.domain.models

import java.io.Serializable
import java.util.Date

data class TaskItem(
    var id: Int,
    var category: CategoryItem = CategoryItem(),
    var name: String = "",
    var date: Date = Date(),
    var isTimeSet: Boolean = false,
    var remind: Remind = Remind(),
    var repeat: Repeat = Repeat(),
    var note: String = "",
    var template: Template = Template(),
    var subTask: ArrayList<SubTask> = ArrayList(),
    var isFavorite: Boolean = false,
    var flagStatus: String = "",
    var attachment: Attachment = Attachment(),
    var taskDone: Boolean = false,
    var taskDoneDate: Date? = null,
    var taskDeleted: Boolean = false,
    var taskDeletedDate: Date? = null
) : Serializable {

    /**
     * Two tasks are equal only when all seventeen properties match. The subTask lists compare
     * element by element in order, and the Date fields compare by their millisecond value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so null or any other type is never equal.
        if (javaClass != other?.javaClass) return false

        other as TaskItem

        if (id != other.id) return false
        if (category != other.category) return false
        if (name != other.name) return false
        if (date != other.date) return false
        if (isTimeSet != other.isTimeSet) return false
        if (remind != other.remind) return false
        if (repeat != other.repeat) return false
        if (note != other.note) return false
        if (template != other.template) return false
        if (subTask != other.subTask) return false
        if (isFavorite != other.isFavorite) return false
        if (flagStatus != other.flagStatus) return false
        if (attachment != other.attachment) return false
        if (taskDone != other.taskDone) return false
        if (taskDoneDate != other.taskDoneDate) return false
        if (taskDeleted != other.taskDeleted) return false
        if (taskDeletedDate != other.taskDeletedDate) return false

        return true
    }

    /**
     * Folds each property into the result with the multiplier 31, starting from id; for example,
     * id 2 gives 31*2 + category hash before the next step. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + category.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + isTimeSet.hashCode()
        result = 31 * result + remind.hashCode()
        result = 31 * result + repeat.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + template.hashCode()
        result = 31 * result + subTask.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + flagStatus.hashCode()
        result = 31 * result + attachment.hashCode()
        result = 31 * result + taskDone.hashCode()
        // A null done or deleted date contributes 0, so an unset date still hashes consistently.
        result = 31 * result + (taskDoneDate?.hashCode() ?: 0)
        result = 31 * result + taskDeleted.hashCode()
        result = 31 * result + (taskDeletedDate?.hashCode() ?: 0)
        return result
    }
}
