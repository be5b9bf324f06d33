package app.rating

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sollatra.todolist.domain.enums.SeparatorState
import com.sollatra.todolist.domain.enums.SeparatorType
import com.sollatra.todolist.domain.models.Attachment
import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.domain.models.CategoryItem
import com.sollatra.todolist.domain.models.MyTime
import com.sollatra.todolist.domain.models.Remind
import com.sollatra.todolist.domain.models.Repeat
import com.sollatra.todolist.domain.models.SeparatorItem
import com.sollatra.todolist.domain.models.SubTask
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.domain.models.Template
import io.realm.Realm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.DataLayer
import usecases.AddNewCategoryUseCase
import usecases.GetCategoryListExceptEverythingUseCase
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ToDoListRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var realm: Realm
    private lateinit var repository: ToDoListRepositoryImpl

    @Before
    fun open() {
        realm = DataLayer.openRealm(context)
        repository = DataLayer.repository(context, realm)
    }

    @After
    fun close() {
        realm.close()
    }

    /** Noon of the day that many days from today. */
    private fun day(offset: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DATE, offset)
        set(Calendar.HOUR_OF_DAY, 12)
        set(Calendar.MINUTE, 0)
    }.time

    /**
     * Defaults to category 0, which the first test shows is Everything, and to today; the id comes
     * from getLookupCount, and the tests that save two tasks rely on each call giving an id not
     * yet stored.
     */
    private fun newTask(name: String, category: CategoryItem = repository.findCategory(0)!!, date: Date = day(0)) =
        TaskItem(id = repository.getLookupCount(), category = category, name = name, date = date)

    /**
     * first() takes the feed's current snapshot. A null or blank search gives the grouped list;
     * any other text gives the single search group.
     */
    private fun feed(categoryId: Int = 0, search: String? = null): List<Any> =
        runBlocking { repository.createCategory(categoryId, search).first() }

    @Test
    fun defaultCategoriesAreThereOnFirstStart() {
        // Lists hidden categories too, so all five defaults show, in id order.
        val names = runBlocking { repository.getCategoriesLive(true).first() }.map { it.id to it.categoryName }
        assertEquals(listOf(0 to "Everything", 1 to "Job", 2 to "Personal", 3 to "Wish List", 4 to "Birthday"), names)
    }

    @Test
    fun taskWithSubtasksReminderRepeatTemplateAndAttachmentIsReadBack() {
        val task = newTask("Pack").apply {
            subTask = arrayListOf(SubTask("passport", true), SubTask("tickets"))
            remind = Remind(arrayListOf(5, 60), 2, true, true)
            isTimeSet = true
            repeat = Repeat(repeatDates = arrayListOf(day(0), day(7)), repeatType = "weekly", isRepeatSet = true)
            template = Template(3, arrayListOf("mon", "fri"), arrayListOf(MyTime(8, 30, true)), true)
            attachment = Attachment(
                arrayListOf(AttachmentDetail(repository.getLookupLimit(), "receipt", uri = "file:///receipt.jpg", isImage = true)),
                true
            )
        }
        // True because no task with this id was stored before the save.
        assertTrue(repository.isTaskVisible(task))

        assertEquals(task, repository.getTaskById(task.id))
        assertEquals(listOf(task), feed().filterIsInstance<TaskItem>())

        // Saving the edited task replaces the stored one.
        val edited = task.copy(name = "Pack bags", isFavorite = true)
        // Same id again, so the save replaces the stored task and reports false.
        assertFalse(repository.isTaskVisible(edited))
        assertEquals(edited, repository.findTask(task.id))
        // Starred means favourite and not done, so the edited task is the only one.
        assertEquals(listOf(edited), runBlocking { repository.getStarredTasks().first() })
        assertEquals(1, runBlocking { repository.getAllTasks().first() }.size)
    }

    @Test
    fun doneToggleMovesTheTaskToTheDoneGroupAndBack() {
        val task = newTask("Call mum")
        repository.isTaskVisible(task)

        // setReminderEnabled sets the done flag, so the task leaves today and forms the
        // completed_today group, whose title is the type name in lowercase.
        repository.setReminderEnabled(task.id, true)
        val done = repository.getTaskById(task.id)!!
        assertTrue(done.taskDone)
        assertEquals(
            listOf(SeparatorItem("completed_today", SeparatorType.COMPLETED_TODAY, SeparatorState.SHOWING), done),
            feed()
        )
        // getAllTaskItems reads only pending tasks, so a done task is left out.
        assertTrue(repository.getAllTaskItems().isEmpty())

        repository.setReminderEnabled(task.id, false)
        assertFalse(repository.getTaskById(task.id)!!.taskDone)
        assertEquals(SeparatorType.TODAY, (feed().first() as SeparatorItem).type)
    }

    @Test
    fun feedGroupsOpenTasksByDateFoldsAGroupAndSearches() {
        // With no task today the today group is skipped entirely: no empty header is added.
        val yesterday = newTask("Old bill", date = day(-1))
        val tomorrow = newTask("Dentist", date = day(1))
        repository.isTaskVisible(yesterday)
        repository.isTaskVisible(tomorrow)

        assertEquals(
            listOf(
                SeparatorItem("past", SeparatorType.PAST, SeparatorState.SHOWING), yesterday,
                SeparatorItem("future", SeparatorType.FUTURE, SeparatorState.SHOWING), tomorrow
            ),
            feed()
        )

        // Toggles past from showing to hiding; its header stays in the list while its tasks go.
        repository.setSeparatorType(SeparatorType.PAST)
        assertEquals(
            listOf(
                SeparatorItem("past", SeparatorType.PAST, SeparatorState.HIDING),
                SeparatorItem("future", SeparatorType.FUTURE, SeparatorState.SHOWING), tomorrow
            ),
            feed()
        )

        // Search ignores folding and matches Dentist whatever the case; the hidden past task is
        // absent only because it doesn't match.
        assertEquals(
            listOf(SeparatorItem("search", SeparatorType.SEARCH, SeparatorState.SHOWING), tomorrow),
            feed(search = "dent")
        )
        // Without a match even the search header is left out.
        assertTrue(feed(search = "nothing like it").isEmpty())
    }

    @Test
    fun aTaskAtMidnightTodayIsListedUnderToday() {
        // A task at the first instant of today counts as today, not past.
        val midnight = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
        val task = newTask("Night shift", date = midnight)
        repository.isTaskVisible(task)
        assertEquals(listOf(SeparatorItem("today", SeparatorType.TODAY, SeparatorState.SHOWING), task), feed())
    }

    @Test
    fun todayFollowsTheClockOnceTheDayChanges() {
        // Kept here and restored in finally so the other tests run in the usual zone.
        val zone = TimeZone.getDefault()
        try {
            // Etc/GMT+12 is twelve hours behind UTC and Pacific/Kiritimati fourteen ahead.
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
            assertTrue(feed().isEmpty())
            // 26 hours east: the local day now starts and ends at other instants.
            TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"))
            // Both times fall on today in the new zone; both tasks coming back under today means
            // the day's bounds follow the zone in force at each read, not at the first one.
            val halfPast = { hour: Int -> Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 30) }.time }
            val early = newTask("Early", date = halfPast(0))
            val late = newTask("Late", date = halfPast(23))
            repository.isTaskVisible(early)
            repository.isTaskVisible(late)
            assertEquals(listOf(SeparatorItem("today", SeparatorType.TODAY, SeparatorState.SHOWING), early, late), feed())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun movingATaskSwapsItsIdWithTheOther() {
        val first = newTask("First").also { repository.isTaskVisible(it) }
        val second = newTask("Second").also { repository.isTaskVisible(it) }
        // moveTask swaps the two tasks' contents, so each id ends up holding the other's name.
        repository.localDataSource.moveTask(first.id, second.id)
        assertEquals("Second", repository.getTaskById(first.id)!!.name)
        assertEquals("First", repository.getTaskById(second.id)!!.name)
    }

    @Test
    fun deletedTaskIsGone() {
        val task = newTask("Spam")
        repository.isTaskVisible(task)

        repository.deleteTask(task.id)

        assertNull(repository.getTaskById(task.id))
        assertTrue(feed().isEmpty())
    }

    @Test
    fun categoryAddRenameHideAndDelete() {
        val addCategory = AddNewCategoryUseCase(repository)
        // getLookupId supplies the new category's id; colour 4 is checked after the edit below.
        val garden = CategoryItem(repository.getLookupId(), "Garden", categoryColor = 4)
        assertTrue(addCategory(garden))
        // A name of only spaces is refused.
        assertFalse(addCategory(CategoryItem(repository.getLookupId(), " ")))
        val task = newTask("Mow", category = garden)
        repository.isTaskVisible(task)
        assertEquals(listOf(task), feed(garden.id).filterIsInstance<TaskItem>())

        // Renaming and recolouring go through the same save.
        addCategory(garden.copy(categoryName = "Yard", categoryColor = 6))
        assertEquals(garden.copy(categoryName = "Yard", categoryColor = 6), repository.findCategory(garden.id))
        // This list leaves out Everything; Yard counts its one open task.
        val counts = runBlocking { GetCategoryListExceptEverythingUseCase(repository)().first() }
        assertEquals(listOf("Job" to 0, "Personal" to 0, "Wish List" to 0, "Birthday" to 0, "Yard" to 1),
            counts.map { it.categoryName to it.notCompletedTaskCount })

        // A hidden category leaves the lists, and so do its tasks.
        repository.hideCategory(garden.id)
        assertFalse(runBlocking { repository.getCategoriesLive(false).first() }.any { it.id == garden.id })
        // The Everything feed spans all categories but leaves out the tasks of hidden ones.
        assertTrue(feed().isEmpty())
        repository.unhideCategory(garden.id)
        assertEquals(listOf(task.id), feed().filterIsInstance<TaskItem>().map { it.id })

        // Deleting the category keeps its tasks in the default category.
        repository.removeCategory(garden.id)
        assertNull(repository.findCategory(garden.id))
        // The task survives the category's deletion and is moved to category 0.
        assertEquals(0, repository.getTaskById(task.id)!!.category.id)
        assertEquals(listOf(task.id), feed(0).filterIsInstance<TaskItem>().map { it.id })
    }

    @Test
    fun doneOccurrenceOfARepeatingTaskIsKeptAndTheTaskMovesOn() {
        val first = day(0)
        val second = day(1)
        val task = newTask("Water plants", date = first).apply {
            repeat = Repeat(repeatDates = arrayListOf(first, second), isRepeatSet = true)
        }
        repository.isTaskVisible(task)

        // Order matters: hideTask first keeps a done copy at the current date, then removeTask
        // moves the task on from index 0 to 1 and to the second date.
        repository.hideTask(task.id)
        repository.removeTask(task.id)

        val tasks = runBlocking { repository.getTaskList().first() }
        // The kept copy has its own id, so exactly two tasks remain.
        val kept = tasks.single { it.id != task.id }
        assertTrue(kept.taskDone)
        assertEquals(first, kept.date)
        val moved = repository.getTaskById(task.id)!!
        assertEquals(1, moved.repeat.repeatDateIndex)
        assertEquals(second, moved.date)
        assertFalse(moved.taskDone)
    }

    @Test
    fun dataIsStillThereAfterTheRealmIsClosedAndOpenedAgain() {
        val task = newTask("Survive restart").apply { subTask = arrayListOf(SubTask("still here")) }
        repository.isTaskVisible(task)
        repository.isCategoryValid(CategoryItem(42, "Kept"))
        // Closing and reopening the Realm checks that tasks and categories were written to the
        // file, not only held in memory.
        realm.close()

        realm = DataLayer.openRealm(context)
        repository = DataLayer.repository(context, realm)

        assertEquals(task, repository.getTaskById(task.id))
        assertEquals("Kept", repository.findCategory(42)?.categoryName)
        // The initial data ran only when the file was created.
        assertEquals(6, runBlocking { repository.getCategoriesLive(true).first() }.size)
    }
}
