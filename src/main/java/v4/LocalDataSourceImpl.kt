/*
 * Implements the task repository on a Realm database, reading and writing task, category and
 * attachment rows and mapping task rows to domain TaskItem objects through TaskItemMapper. Screens
 * that must stay current get live query results wrapped as flows in TimeBasedTaskFlow,
 * TodayDoneTaskFlow, TaskItemListFlow and CategoryItemListFlow; the other reads map the results
 * once into an ArrayList. Every write runs inside database.executeTransaction, and lookups of a
 * missing id do nothing. Day boundaries come from Calendar at call time, in the device's default
 * time zone. A second Realm configuration for backup.realm lets getBackUpDbFilePath write a copy
 * of the main database and clearCompletedTasks merge that copy back and delete it.
 */
package v4

import android.content.Context
import com.sollatra.todolist.data.dataSource.local.RealmDataModels.AttachmentDetailRM
import com.sollatra.todolist.data.dataSource.local.RealmDataModels.CategoryItemRM
import com.sollatra.todolist.data.dataSource.local.RealmDataModels.TaskItemRM
import com.sollatra.todolist.domain.enums.TaskTime
import com.sollatra.todolist.domain.models.CategoryItem
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.domain.models.ThemeType
import com.sollatra.todolist.data.mapper.TaskItemMapper
import com.sollatra.todolist.data.mapper.setMovedTime
import com.sollatra.todolist.data.mapper.toRealmModel
import app.data.contract.TaskRepository
import app.realm.mapping.CategoryItemListFlow
import app.realm.mapping.TaskItemListFlow
import app.realm.mapping.TimeBasedTaskFlow
import app.realm.mapping.TodayDoneTaskFlow
import io.realm.kotlin.toFlow
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmQuery
import io.realm.Sort
import java.io.File
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Date
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the main Realm instance and uses context only to find the app's files directory for the
 * backup file; each Realm call runs on the thread that calls the method.
 */
class LocalDataSourceImpl(
    private val database: Realm,
    private val context: Context
) : TaskRepository {

    /**
     * Built on first use and shared by the backup methods; with no directory set, Realm places
     * backup.realm in the app's files directory, the same path getBackUpDbFilePath builds, and a
     * schema mismatch deletes the file instead of migrating it.
     */
    private val backUpConfig by lazy {
        RealmConfiguration.Builder()
            .name("backup.realm")
            .deleteRealmIfMigrationNeeded()
            .build()
    }

    /**
     * Evaluated on each read, so the bounds follow the day. todayEnd works the same way.
     */
    private val todayStart: Date get() {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.time
    }

    /**
     * Gives 23:59 of today with seconds and milliseconds left as they were at the call, so a call
     * at 10:15:42.500 yields 23:59:42.500.
     */
    private val todayEnd: Date get() {
        val cal = Calendar.getInstance()
        return cal.apply {
            set(HOUR_OF_DAY, 23)
            set(MINUTE, 59)
        }.time
    }

    /**
     * Builds the shared base query for the flow methods: tasks whose category is not hidden,
     * optionally limited to one category and to names containing the text in any letter case;
     * callers then chain further conditions onto the returned query.
     */
    fun filterTaskItems(
        categoryId: Int,
        prefixString: String?
    ): RealmQuery<TaskItemRM> {
        val query = database.where(TaskItemRM::class.java)

        query.equalTo("category.hideStatus", false).and()

        // Zero means no category filter, so every visible category is included.
        if (categoryId != 0) {
            query.equalTo("category.id", categoryId).and()
        }

        // A null prefix skips the name filter, so the query keeps the trailing and() and the
        // caller's next condition joins onto it.
        if (prefixString != null) {
            query.contains("name", prefixString, Case.INSENSITIVE)
        }
        return query
    }

    // Copies all tasks of the backup realm into the main realm, then deletes the backup realm.
    override fun clearCompletedTasks() {
        // copyToRealmOrUpdate overwrites main rows whose primary key matches a backup row and
        // inserts the rest; the backup instance is closed before deleteRealm, which needs the file
        // to have no open instances.
        val theBackUpRealm = Realm.getInstance(backUpConfig)
        val results = theBackUpRealm.where(TaskItemRM::class.java).findAll()
        database.executeTransaction {
            it.copyToRealmOrUpdate(results)
        }
        theBackUpRealm.close()
        Realm.deleteRealm(backUpConfig)
    }

    /**
     * When deleteBackup is true, the backup file is rebuilt from the current database before its
     * path is returned; otherwise the path is returned whether or not the file exists.
     */
    override suspend fun getBackUpDbFilePath(deleteBackup: Boolean): String {
        val theFile = File(context.filesDir, "backup.realm")
        if (deleteBackup) {
            // The old file is removed first because Realm's writeCopyTo will not overwrite an
            // existing destination.
            if (theFile.exists()) {
                theFile.delete()
            }
            // The copy runs on the main thread, presumably the thread that owns database, and join
            // suspends this call until the file has been written.
            CoroutineScope(Dispatchers.Main).launch {
                database.writeCopyTo(theFile)
            }.join()
            // Opening and closing the copy through backUpConfig checks it against the schema,
            // which deletes the file if a migration would be needed.
            val realm = Realm.getInstance(backUpConfig)
            realm.close()
        }
        return theFile.absolutePath
    }

    override fun getTaskSchedule(
        taskTime: TaskTime,
        categoryId: Int,
        prefixString: String?
    ): TimeBasedTaskFlow {
        // Open tasks in one time bucket, oldest date first, as a live flow.
        val query = filterTaskItems(categoryId, prefixString)

        // PAST is before today's midnight, TODAY is from midnight to 23:59 inclusive, FUTURE is
        // after 23:59 of today.
        when (taskTime) {
            TaskTime.PAST -> query.lessThan("date", todayStart)
            TaskTime.TODAY -> query.between("date", todayStart, todayEnd)
            TaskTime.FUTURE -> query.greaterThan("date", todayEnd)
        }
        query.and()
        query.equalTo("taskDone", false)
        query.sort("date", Sort.ASCENDING)
        return TimeBasedTaskFlow(query.findAll().toFlow())
    }

    override fun getCategoryTasks(
        categoryId: Int,
        prefixString: String?
    ): TodayDoneTaskFlow {
        val query = filterTaskItems(categoryId, prefixString)

        // Tasks completed today and not moved to the trash, sorted by their due date rather than
        // by completion time.
        query.between("taskDoneDate", todayStart, todayEnd)
        query.and()
        query.equalTo("taskDeleted", false)
        query.equalTo("taskDone", true)

        query.sort("date", Sort.ASCENDING)

        return TodayDoneTaskFlow(query.findAll().toFlow())
    }

    /**
     * Copies the stored fields into a detached CategoryItem, or returns null when no category has
     * that id.
     */
    override fun findCategoryById(categoryId: Int): CategoryItem? {
        return database.where(CategoryItemRM::class.java).equalTo("id", categoryId).findFirst()
            ?.let {
                CategoryItem(
                    id = it.id,
                    categoryName = it.categoryName,
                    isSelected = it.isSelected,
                    categoryColor = it.categoryColor,
                    hideStatus = it.hideStatus
                )
            }
    }

    /**
     * Reports whether any task, done or open, falls on the calendar day of the given date; hour
     * must not be null, since Calendar.setTime reads it.
     */
    override fun isDueOn(hour: Date?): Boolean {
        val cal = Calendar.getInstance()
        cal.time = hour
        cal.set(HOUR_OF_DAY, 0)
        cal.set(MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val startTime = cal.time
        // The end bound reuses the same calendar, so it is 23:59 of that day with seconds already
        // zeroed.
        cal.apply {
            set(HOUR_OF_DAY, 23)
            set(MINUTE, 59)
        }
        val endTime = cal.time
        return database.where(TaskItemRM::class.java)
            .between("date", startTime, endTime)
            .findAll()
            .mapTo(ArrayList()) { TaskItemMapper.toDomain(it) }
            .isNotEmpty()
    }

    /**
     * Unsorted open tasks of one category, including ones in the trash and ones in hidden
     * categories.
     */
    override fun getTasksForCategory(categoryId: Int): ArrayList<TaskItem> {
        val categoryTasks = database.where(TaskItemRM::class.java)
            .equalTo("category.id", categoryId)
            .and()
            .equalTo("taskDone", false)
            .findAll()
        return categoryTasks.mapTo(ArrayList()) { TaskItemMapper.toDomain(it) }
    }

    // Counts the open tasks whose date has already passed.
    override fun getDefaultCategoryId(): Int {
        return database.where(TaskItemRM::class.java)
            .equalTo("taskDone", false)
            .lessThan("date", Date())
            .count()
            .toInt()
    }

    /**
     * Open tasks whose date lies between the two bounds, with both ends included, oldest first.
     */
    override fun getTasksBetween(cal: Date?, newCal: Date?): ArrayList<TaskItem> {
        return database.where(TaskItemRM::class.java)
            .between("date", cal, newCal)
            .equalTo("taskDone", false)
            .and()
            .sort("date", Sort.ASCENDING)
            .findAll()
            .mapTo(ArrayList()) { TaskItemMapper.toDomain(it) }
    }

    /**
     * Open tasks dated after the moment of the call, in no set order.
     */
    override fun getUpcomingTasks(): ArrayList<TaskItem> {
        return database.where(TaskItemRM::class.java)
            .equalTo("taskDone", false)
            .greaterThan("date", Date())
            .findAll()
            .mapTo(ArrayList()) { TaskItemMapper.toDomain(it) }
    }

    /**
     * Open tasks on the calendar day of selectedDate, from 00:00:00.000 to 23:59:00.000; a task
     * due at 23:59:30 on that day falls outside.
     */
    override fun getTasksForDay(selectedDate: Date): ArrayList<TaskItem> {
        val cal = Calendar.getInstance()
        cal.time = selectedDate
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val startTime = cal.time
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val endTime = cal.time
        return database.where(TaskItemRM::class.java)
            .between("date", startTime, endTime)
            .equalTo("taskDone", false)
            .and()
            .findAll()
            .mapTo(ArrayList()) { TaskItemMapper.toDomain(it) }
    }

    override fun getOverdueTasks(): ArrayList<TaskItem> {
        return database.where(TaskItemRM::class.java)
            .greaterThan("date", Date())
            .findAll()
            .mapTo(ArrayList()) { TaskItemMapper.toDomain(it) }
    }

    /**
     * Every open task, oldest date first, including trashed ones.
     */
    override fun getPendingTasks(): ArrayList<TaskItem> {
        return database.where(TaskItemRM::class.java)
            .equalTo("taskDone", false)
            .sort("date", Sort.ASCENDING)
            .findAll()
            .mapTo(ArrayList()) { TaskItemMapper.toDomain(it) }
    }

    // -1 returns all open tasks plus the tasks completed since yesterday;
    // any other value returns the tasks of that day counted from Sunday of the current week.
    override fun getTasksByCategoryId(categoryId: Int): ArrayList<TaskItem> {
        if (categoryId == -1) {
            // Start bound is 00:00 yesterday with seconds kept from the current time; for example,
            // at Tuesday 14:05:20 it is Monday 00:00:20.
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, -1)
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            val startTime = cal.time
            val todoList = database.where(TaskItemRM::class.java)
                .equalTo("taskDone", false)
                .sort("date", Sort.ASCENDING)
                .findAll()
            val list = TaskItemMapper.toDomainList(todoList)
            // Done tasks come after all open tasks, so the list is not sorted as a whole, and a
            // task cannot appear twice because the two queries split on taskDone.
            list.addAll(
                TaskItemMapper.toDomainList(
                    database.where(TaskItemRM::class.java)
                        .equalTo("taskDone", true)
                        .between("taskDoneDate", startTime, Date())
                        .sort("taskDoneDate", Sort.ASCENDING)
                        .findAll()
                )
            )
            return list
        } else {
            val cal = Calendar.getInstance()
            cal.time = Date()
            cal.firstDayOfWeek = Calendar.SUNDAY
            // With Sunday as the first day, this moves to the Sunday of the current week; for
            // example, on Thursday the 12th it lands on Sunday the 8th.
            cal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
            // The id acts as a day offset: 0 is Sunday, 3 is Wednesday, 7 is next Sunday, and
            // negative values reach into earlier weeks.
            cal.add(Calendar.DATE, categoryId)
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            val startTime = cal.time
            cal[Calendar.HOUR_OF_DAY] = 23
            cal[Calendar.MINUTE] = 59
            val endTime = cal.time
            return database.where(TaskItemRM::class.java)
                .between("date", startTime, endTime)
                .sort("date", Sort.ASCENDING)
                .findAll()
                .mapTo(ArrayList()) { TaskItemMapper.toDomain(it) }
        }
    }

    // Returns a random category id that is not used yet.
    override fun getTaskCount(): Int {
        // All category ids are loaded into a list, and random values across the full Int range are
        // drawn until one is not among them.
        val existIds = database.where(CategoryItemRM::class.java).findAll().map { it.id }
        var finalRandomInt: Int
        do {
            finalRandomInt = Random.nextInt()
        } while (finalRandomInt in existIds)
        // A negative draw is negated, so -42 becomes 42.
        return if (finalRandomInt < 0) {
            finalRandomInt * -1
        } else finalRandomInt
    }

    // Returns a random task id that is not used yet.
    override fun getCompletedCount(): Int {
        // Same draw-and-retry scheme over task ids; hideTask uses it for the new task it stores.
        val existIds = database.where(TaskItemRM::class.java).findAll().map { it.id }
        var finalRandomInt: Int
        do {
            finalRandomInt = Random.nextInt()
        } while (finalRandomInt in existIds)
        return if (finalRandomInt < 0) {
            finalRandomInt * -1
        } else finalRandomInt
    }

    // Returns a random attachment id that is not used yet.
    override fun getTaskTotal(): Int {
        // Same draw-and-retry scheme over attachment ids.
        val existIds = database.where(AttachmentDetailRM::class.java).findAll().map { it.id }
        var finalRandomInt: Int
        do {
            finalRandomInt = Random.nextInt()
        } while (finalRandomInt in existIds)
        return if (finalRandomInt < 0) {
            finalRandomInt * -1
        } else finalRandomInt
    }

    /**
     * Open tasks marked as favorite, in no set order.
     */
    override fun getAllTasks(): ArrayList<TaskItem> {
        return database.where(TaskItemRM::class.java)
            .equalTo("isFavorite", true)
            .and()
            .equalTo("taskDone", false)
            .findAll().mapTo(ArrayList()) { TaskItemMapper.toDomain(it) }
    }

    override fun setTaskDone(taskId: Int, status: Boolean) {
        database.executeTransaction {
            it.where(TaskItemRM::class.java)
                .equalTo("id", taskId)
                .findFirst()
                ?.also { taskItemRM ->
                    taskItemRM.taskDoneDate = Date()
                    // The completion date is stamped on every call, including when status is false
                    // and the task is being reopened.
                    taskItemRM.taskDone = status
                }
        }
    }

    /**
     * Changes only the name of the stored task; an unknown id leaves the database unchanged.
     */
    override fun renameTask(taskId: Int, name: String) {
        database.executeTransaction {
            it.where(TaskItemRM::class.java)
                .equalTo("id", taskId)
                .findFirst()
                ?.also { taskItemRM ->
                    taskItemRM.name = name
                }
        }
    }

    /**
     * Removes the row for good, unlike moveTaskToTrash, which only sets a flag.
     */
    override fun deleteTask(taskId: Int) {
        database.executeTransaction {
            it.where(TaskItemRM::class.java)
                .equalTo("id", taskId)
                .findFirst()
                ?.deleteFromRealm()
        }
    }

    /**
     * Every stored task, unfiltered, as a live flow that emits again when any task row changes.
     */
    override fun getTaskSummary(): TaskItemListFlow {
        return TaskItemListFlow(database.where(TaskItemRM::class.java).findAll().toFlow())
    }

    /**
     * Sets only the trash flag; getCategoryTasks leaves such tasks out, while the plain list
     * queries above still return them.
     */
    override fun moveTaskToTrash(taskId: Int) {
        database.executeTransaction {
            it.where(TaskItemRM::class.java)
                .equalTo("id", taskId)
                .findFirst()
                ?.also { rm ->
                    rm.taskDeleted = true
                }
        }
    }

    override fun deleteCategoryWithTasks(categoryId: Int) {
        database.executeTransaction {
            it.where(TaskItemRM::class.java)
                .equalTo("category.id", categoryId)
                .findAll()
                .deleteAllFromRealm()
        }
        // The category is deleted in a separate transaction from its tasks, so a failure here
        // leaves the tasks gone and the category still in place.
        database.executeTransaction {
            it.where(CategoryItemRM::class.java)
                .equalTo("id", categoryId)
                .findFirst()
                ?.deleteFromRealm()
        }
    }

    override fun insertTask(newTaskItem: TaskItem) {
        database.executeTransaction {
            // Inserts the task, or replaces the stored task that has the same id.
            it.copyToRealmOrUpdate(newTaskItem.toRealmModel())
        }
    }

    override fun deleteCategory(categoryId: Int) {
        // Inside one transaction, tasks are moved to the default category (id 0) before their
        // category is removed. If no default category exists, they are left with a null category.
        database.executeTransaction {
            it.where(CategoryItemRM::class.java)
                .equalTo("id", categoryId)
                .findFirst()
                ?.also { categoryItem ->
                    it.where(TaskItemRM::class.java)
                        .equalTo("category.id", categoryItem.id)
                        .findAll().forEach { taskItem ->
                            taskItem.category = it.where(CategoryItemRM::class.java)
                                .equalTo("id", 0)
                                .findFirst()
                        }
                    categoryItem.deleteFromRealm()
                }
        }
    }

    override fun getThemeSelection(
        hideInactive: Boolean
    ): CategoryItemListFlow {

        val themeItems = if (hideInactive) {
            database.where(CategoryItemRM::class.java)
        } else database.where(CategoryItemRM::class.java)
            .equalTo("hideStatus", false)

        return CategoryItemListFlow(themeItems.findAll().toFlow())
    }

    /**
     * Sets the name as given, which may be null; an unknown id leaves the database unchanged.
     */
    override fun updateCategoryName(categoryId: Int, name: String?) {
        database.executeTransaction {
            it.where(CategoryItemRM::class.java)
                .equalTo("id", categoryId)
                .findFirst()
                ?.also { categoryItem ->
                    categoryItem.categoryName = name
                }
        }
    }

    override fun updateCategory(item: CategoryItem?) {
        database.executeTransaction {
            // A null item commits an empty transaction. A stored category with the same id is
            // updated.
            item?.let { category -> it.copyToRealmOrUpdate(category.toRealmModel()) }
        }
    }

    // Stores the current repeat occurrence of the task as a separate, completed task.
    override fun hideTask(taskId: Int) {
        // The new task gets a fresh id, no repeat, the date of the current repeat occurrence and a
        // done state stamped now; the original row is left unchanged, and repeatDateIndex must be
        // a valid index into repeatDates.
        val row = database.where(TaskItemRM::class.java).equalTo("id", taskId).findFirst()
        if (row != null) {
            val currentTask = TaskItemMapper.toDomain(row)
            val hiddenItem = currentTask.copy()
            hiddenItem.id = getCompletedCount()
            hiddenItem.repeat.isRepeatSet = false
            hiddenItem.date = currentTask.repeat.repeatDates[currentTask.repeat.repeatDateIndex]
            hiddenItem.taskDone = true
            hiddenItem.taskDoneDate = Date()
            insertTask(hiddenItem)
        }
    }

    /**
     * Clears both the pinned and the trash flag, the same changes unpinTask makes.
     */
    override fun unhideTask(taskId: Int) {
        database.executeTransaction {
            it.where(TaskItemRM::class.java).equalTo("id", taskId).findFirst()
                ?.also { rm ->
                    rm.isPinned = false
                    rm.taskDeleted = false
                }
        }
    }

    override fun updateTask(item: TaskItem?) {
        database.executeTransaction {
            item?.let { task -> it.copyToRealmOrUpdate(task.toRealmModel()) }
        }
    }

    /**
     * Only when both tasks exist: item is read before the first assignment, so it still holds the
     * original id of from, and the two rows end up with their ids exchanged.
     */
    override fun moveTask(taskId: Int, toTaskId: Int) {
        database.executeTransaction {
            it.where(TaskItemRM::class.java).equalTo("id", taskId).findFirst()
                ?.also { from ->
                    it.where(TaskItemRM::class.java).equalTo("id", toTaskId).findFirst()
                        ?.also { to ->
                            val item = TaskItemMapper.toDomain(from).also { it.setMovedTime() }
                            from.id = to.id
                            to.id = item.id
                        }

                }
        }
    }

    /**
     * Sets the pinned flag inside the transaction; setMovedTime acts on a detached domain copy,
     * which is not written back here.
     */
    override fun pinTask(taskId: Int) {
        database.executeTransaction {
            it.where(TaskItemRM::class.java)
                .equalTo("id", taskId)
                .findFirst()
                ?.also { rm ->
                    rm.isPinned = true
                    TaskItemMapper.toDomain(rm).setMovedTime()
                }
        }
    }

    /**
     * Clears the pinned flag and also brings the task back from the trash.
     */
    override fun unpinTask(taskId: Int) {
        database.executeTransaction {
            it.where(TaskItemRM::class.java)
                .equalTo("id", taskId)
                .findFirst()
                ?.also { rm ->
                    rm.isPinned = false
                    rm.taskDeleted = false
                }
        }
    }

    /**
     * A fixed catalogue: ids 1 to 9 are plain, 101 to 103 are TEXTURE and 201 to 214 are SCENERY,
     * each paired with a second value from 1 to 9.
     */
    override fun getThemes(): List<Theme> {
        val themes = arrayOf(
            Theme(1, 1),
            Theme(2, 2),
            Theme(3, 3),
            Theme(4, 4),
            Theme(5, 5),
            Theme(6, 6),
            Theme(7, 7),
            Theme(8, 8),
            Theme(9, 9),

            Theme(101, 1, ThemeType.TEXTURE),
            Theme(102, 5, ThemeType.TEXTURE),
            Theme(103, 9, ThemeType.TEXTURE),

            Theme(201, 8, ThemeType.SCENERY),
            Theme(202, 6, ThemeType.SCENERY),
            Theme(203, 3, ThemeType.SCENERY),
            Theme(204, 8, ThemeType.SCENERY),
            Theme(205, 8, ThemeType.SCENERY),
            Theme(206, 4, ThemeType.SCENERY),
            Theme(207, 7, ThemeType.SCENERY),
            Theme(208, 1, ThemeType.SCENERY),
            Theme(209, 3, ThemeType.SCENERY),
            Theme(210, 5, ThemeType.SCENERY),
            Theme(211, 7, ThemeType.SCENERY),
            Theme(212, 1, ThemeType.SCENERY),
            Theme(213, 5, ThemeType.SCENERY),
            Theme(214, 9, ThemeType.SCENERY),
        )
        // A new list is built on every call, so callers may keep it without affecting later calls.
        return themes.asList()
    }

    /**
     * Maps the stored task to a detached TaskItem, or returns null when no task has that id.
     */
    override fun findTaskById(taskId: Int): TaskItem? {
        return database.where(TaskItemRM::class.java).equalTo("id", taskId)
            .findFirst()?.let { TaskItemMapper.toDomain(it) }
    }
}
