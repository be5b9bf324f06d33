/*
 * Converts a task in either direction by passing every field, in order, into the other side's
 * constructor, and adds extension shortcuts that route through toRealm. Reading tolerates null
 * nested records and null lists. Writing builds every nested record afresh on each call, so a save
 * never reuses the Realm objects a task was read from.
 */
package com.sollatra.todolist.data.mapper

import com.sollatra.todolist.data.dataSource.local.RealmDataModels.AttachmentDetailRM
import com.sollatra.todolist.data.dataSource.local.RealmDataModels.AttachmentRM
import com.sollatra.todolist.data.dataSource.local.RealmDataModels.CategoryItemRM
import com.sollatra.todolist.data.dataSource.local.RealmDataModels.MyTimeRM
import com.sollatra.todolist.data.dataSource.local.RealmDataModels.RemindRM
import com.sollatra.todolist.data.dataSource.local.RealmDataModels.RepeatEndRM
import com.sollatra.todolist.data.dataSource.local.RealmDataModels.RepeatPrepareRM
import com.sollatra.todolist.data.dataSource.local.RealmDataModels.RepeatRM
import com.sollatra.todolist.data.dataSource.local.RealmDataModels.SubTaskRM
import com.sollatra.todolist.data.dataSource.local.RealmDataModels.TaskItemRM
import com.sollatra.todolist.data.dataSource.local.RealmDataModels.TemplateRM
import com.sollatra.todolist.domain.models.Attachment
import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.domain.models.CategoryItem
import com.sollatra.todolist.domain.models.MyTime
import com.sollatra.todolist.domain.models.Remind
import com.sollatra.todolist.domain.models.Repeat
import com.sollatra.todolist.domain.models.RepeatEnd
import com.sollatra.todolist.domain.models.RepeatPrepare
import com.sollatra.todolist.domain.models.SubTask
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.domain.models.Template
import io.realm.RealmList
import java.util.Date

/**
 * Converts tasks between the domain model and the Realm model. Every nested object and list is copied, so the two
 * never share state. A missing nested Realm object reads as the domain default.
 */
object TaskItemMapper {

    /**
     * Inner lists are not treated alike. A null repeatDates or template list becomes an empty
     * list, while a null repeatDays or attachmentList stays null, so domain code still has to
     * null-check those two. Example: a repeat record with repeatDates null and repeatDays null
     * yields a Repeat with an empty repeatDates and a null repeatDays.
     */
    fun toDomain(rm: TaskItemRM): TaskItem = TaskItem(
        id = rm.id,
        category = rm.category?.let {
            // The category is rebuilt from the same five fields, in the same order, that
            // CategoryItem.toRealmModel writes, so a round trip keeps it intact.
            CategoryItem(it.id, it.categoryName, it.isSelected, it.categoryColor, it.hideStatus)
        } ?: CategoryItem(),
        name = rm.name,
        date = rm.date,
        isTimeSet = rm.isTimeSet,
        remind = rm.remind?.let {
            Remind(ArrayList(it.reminderTimes), it.reminderType, it.lockScreenReminder, it.isRemindSet)
        } ?: Remind(),
        repeat = rm.repeat?.let { repeat ->
            Repeat(
                repeatDates = ArrayList(repeat.repeatDates ?: emptyList()),
                repeatDateIndex = repeat.repeatDateIndex,
                repeatType = repeat.repeatType,
                repeatDays = repeat.repeatDays?.let { ArrayList(it) },
                isRepeatSet = repeat.isRepeatSet,
                repeatPrepare = repeat.repeatPrepare?.let { prepare ->
                    RepeatPrepare(
                        prepare.repeatEndPrepare?.let { RepeatEnd(it.repeatEndType, it.repeatEndDate, it.repeatEndCount) }
                            ?: RepeatEnd(),
                        prepare.repeatPeriodPrepare
                    )
                } ?: RepeatPrepare()
            )
        } ?: Repeat(),
        note = rm.note,
        template = rm.template?.let { template ->
            Template(
                template.templateId,
                ArrayList(template.templateRepeatDaysList ?: emptyList()),
                (template.templateRemindList ?: emptyList()).mapTo(ArrayList()) { MyTime(it.hour, it.minute, it.isTimeSet) },
                template.isTemplate
            )
        } ?: Template(),
        subTask = rm.subTask.mapTo(ArrayList()) { SubTask(it.name, it.done) },
        isFavorite = rm.isFavorite,
        flagStatus = rm.flagStatus,
        attachment = rm.attachment?.let { attachment ->
            Attachment(
                attachment.attachmentList?.mapTo(ArrayList()) {
                    // An attachment detail passes eight fields by position, and toRealm uses the
                    // identical order, so a field added on one side has to be added to both calls.
                    AttachmentDetail(it.id, it.name, it.duration, it.uri, it.isVideo, it.isImage, it.isRecord, it.isDocument)
                },
                attachment.isAttachmentSet
            )
        } ?: Attachment(),
        taskDone = rm.taskDone,
        taskDoneDate = rm.taskDoneDate,
        taskDeleted = rm.taskDeleted,
        taskDeletedDate = rm.taskDeletedDate
    )

    fun toDomainList(results: Iterable<TaskItemRM>): ArrayList<TaskItem> = results.mapTo(ArrayList()) { toDomain(it) }

    fun toRealm(task: TaskItem): TaskItemRM = TaskItemRM(
        id = task.id,
        category = task.category.toRealmModel(),
        name = task.name,
        date = task.date,
        isTimeSet = task.isTimeSet,
        remind = RemindRM(
            task.remind.reminderTimes.toRealmList(),
            task.remind.reminderType,
            task.remind.lockScreenReminder,
            task.remind.isRemindSet
        ),
        repeat = RepeatRM(
            task.repeat.repeatDates.toRealmList(),
            task.repeat.repeatDateIndex,
            task.repeat.repeatType,
            task.repeat.repeatDays?.toRealmList(),
            task.repeat.isRepeatSet,
            RepeatPrepareRM(
                task.repeat.repeatPrepare.repeatEndPrepare.let {
                    // repeatEndPrepare is used without a null check, so its domain type is
                    // non-null and every write stores a RepeatEndRM.
                    RepeatEndRM(it.repeatEndType, it.repeatEndDate, it.repeatEndCount)
                },
                task.repeat.repeatPrepare.repeatPeriodPrepare
            )
        ),
        note = task.note,
        template = TemplateRM(
            task.template.templateId,
            task.template.templateRepeatDaysList.toRealmList(),
            task.template.templateRemindList.map { MyTimeRM(it.hour, it.minute, it.isTimeSet) }.toRealmList(),
            task.template.isTemplate
        ),
        subTask = task.subTask.map { SubTaskRM(it.name, it.done) }.toRealmList(),
        isFavorite = task.isFavorite,
        flagStatus = task.flagStatus,
        attachment = AttachmentRM(
            task.attachment.attachmentList?.map {
                // A null attachmentList skips both map and toRealmList, so it is stored as a null
                // Realm list rather than an empty one.
                AttachmentDetailRM(it.id, it.name, it.duration, it.uri, it.isVideo, it.isImage, it.isRecord, it.isDocument)
            }?.toRealmList(),
            task.attachment.isAttachmentSet
        ),
        taskDone = task.taskDone,
        taskDoneDate = task.taskDoneDate,
        taskDeleted = task.taskDeleted,
        taskDeletedDate = task.taskDeletedDate
    )

    /**
     * Copies the elements into a new unmanaged RealmList; an empty collection gives an empty list,
     * never null.
     */
    private fun <T> Collection<T>.toRealmList(): RealmList<T> = RealmList<T>().also { it.addAll(this) }
}

fun TaskItem.toRealmModel(): TaskItemRM = TaskItemMapper.toRealm(this)

/**
 * toRealm also uses this for the task's own category, so this field order decides how categories
 * are stored on both paths.
 */
fun CategoryItem.toRealmModel(): CategoryItemRM =
    CategoryItemRM(id, categoryName, isSelected, categoryColor, hideStatus)

/**
 * Stamps the task as moved now.
 */
fun TaskItem.setMovedTime() {
    // Mutates the task in place, replacing its earlier date and time of day with the current
    // moment; isTimeSet is left as it was.
    date = Date()
}
