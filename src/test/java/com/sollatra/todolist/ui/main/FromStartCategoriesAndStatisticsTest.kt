/*
 * Tests the category manager reached from the settings tab and the statistics and profile screen
 * of the "mine" tab, each test launching MainActivity after storing its tasks. addTask marks a
 * task done when given a doneOn date, and openTab launches and taps a bottom-bar item. The
 * category helpers read rows by scrolling each into view and work the rows' popup menus through
 * the window manager's views. The profile test answers the sign-in, image-pick and crop requests
 * with results it builds itself, then polls for the stored photo file.
 */
package com.sollatra.todolist.ui.main

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.databinding.ItemManageCategoryRecyclerBinding
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.dialogs.EditCategoriesDialogFragment.EditCategoryFragment
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoriesFragment
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.time.Duration
import java.util.Calendar
import java.util.Date
import support.FreshInstall

/** The settings tab's category manager and the "mine" tab's statistics and profile, from the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class FromStartCategoriesAndStatisticsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val repository get() = (app as ToDoList).toDoListRepository

    @Before
    fun freshInstall() = FreshInstall.begin(app)

    /**
     * Seconds and milliseconds stay those of the moment of the call, so two calls for the same day
     * can differ by a few milliseconds.
     */
    private fun day(offset: Int, hour: Int = 12): Date = Calendar.getInstance().apply {
        add(Calendar.DATE, offset)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
    }.time

    /**
     * The default date is tomorrow at noon, so a task without dates is pending; a non-null doneOn
     * sets both the done flag and its date.
     */
    private fun addTask(name: String, categoryId: Int, date: Date = day(1), doneOn: Date? = null) {
        repository.isTaskVisible(
            TaskItem(
                id = repository.getLookupCount(), category = repository.findCategory(categoryId)!!, name = name,
                date = date, taskDone = doneOn != null, taskDoneDate = doneOn
            )
        )
    }

    private fun settle(activity: Activity, millis: Long = 500) = Start.settle(activity, millis)

    private inline fun <reified T : Fragment> screen(main: MainActivity): T = Start.screen(main)

    /** Starts the main screen and taps a tab of its bottom bar. */
    private fun openTab(tab: Int): MainActivity {
        val main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        settle(main, 1000)
        // Clicks the bottom bar's own item view, the path a finger takes; the !! fails the test if
        // the bar has no view with that id.
        main.binding.bottomNavigationView.findViewById<View>(tab)!!.performClick()
        settle(main)
        return main
    }

    // ---- manage categories ----

    private fun openManageCategories(): Pair<MainActivity, ManageCategoriesFragment> {
        val main = openTab(R.id.settingsFragment)
        // The settings tab's category row opens the manager, which screen then returns as the
        // shown fragment.
        screen<com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment>(main).binding!!.categoryContainer.performClick()
        settle(main, 1000)
        return main to screen(main)
    }

    /** The rows as the user scrolls through them. */
    private fun rowViews(manage: ManageCategoriesFragment): List<ItemManageCategoryRecyclerBinding> {
        val recycler = manage.binding!!.manageCategoryRecycler
        return (0 until recycler.adapter!!.itemCount).map {
            // Each position is scrolled to and the looper idled 50 ms so its holder is bound
            // before it is read; a row still unbound fails at the !!.
            recycler.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ItemManageCategoryRecyclerBinding.bind(recycler.findViewHolderForAdapterPosition(it)!!.itemView)
        }
    }

    /** The rows as the user reads them: name and number of undone tasks. */
    private fun rows(manage: ManageCategoriesFragment) =
        rowViews(manage).map { it.tvCategoryName.text.toString() to it.tvCategoryNumber.text.toString() }

    /**
     * Throws NoSuchElementException when no row carries the name.
     */
    private fun row(manage: ManageCategoriesFragment, name: String) =
        rowViews(manage).last { it.tvCategoryName.text.toString() == name }

    /** Taps the row's three dots, then the item of the popup menu with that title; returns the menu's titles. */
    private fun menu(main: MainActivity, manage: ManageCategoriesFragment, name: String, item: String): List<String> {
        row(manage, name).iv3Dot.performClick()
        settle(main, 200)
        // The popup menu opens in a window of its own, so the windows are searched newest first
        // for one holding a ListView.
        val windows = (shadowOf(main.windowManager) as ShadowWindowManagerImpl).views
        val list = windows.reversed().firstNotNullOf { findList(it) }
        // The adapter's items are MenuItems; their titles come back in shown order, such as Edit,
        // Hide, Delete.
        val titles = (0 until list.adapter.count).map { (list.adapter.getItem(it) as MenuItem).title.toString() }
        val position = titles.indexOf(item)
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        settle(main)
        return titles
    }

    /**
     * Returns null for a window without a ListView, which firstNotNullOf then skips.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun categoriesShowTheirUndoneTasksAndANewOneIsAddedRenamedAndRecoloured() {
        addTask("Report", 1)
        addTask("Meeting", 1)
        addTask("Old report", 1, doneOn = day(0))
        addTask("Gym", 2)
        val (main, manage) = openManageCategories()
        // Job counts 2 because Old report is done; Personal counts Gym. The other two categories
        // have no tasks, and the rows keep this order.
        assertEquals(listOf("Job" to "2", "Personal" to "1", "Wish List" to "0", "Birthday" to "0"), rows(manage))

        manage.binding!!.createCategoryContainer.performClick()
        manage.binding!!.etCategoryNew.setText("Garden")
        manage.binding!!.ivSaveCategoryNew.performClick()
        settle(main)
        // The new category is appended last with no undone tasks.
        assertEquals("Garden" to "0", rows(manage).last())

        menu(main, manage, "Garden", "Edit")
        val edit = screen<EditCategoryFragment>(main)
        edit.binding.categoryNameEditText.setText("Yard")
        edit.binding.redColorImageView.performClick()
        edit.binding.doneButton.performClick()
        settle(main)
        assertEquals("Yard" to "0", rows(manage).last())
        // Reads the first emission of getCategoriesLive(true); tapping the red swatch stores
        // colour 1.
        val stored = runBlocking { repository.getCategoriesLive(true).first() }.single { it.categoryName == "Yard" }
        assertEquals(1, stored.categoryColor)
    }

    @Test
    fun aCategoryIsHiddenShownAndDeletedAfterConfirmation() {
        addTask("Gym", 2)
        val (main, manage) = openManageCategories()

        // The second menu item reads Hide while the category is shown and Show once it is hidden.
        assertEquals(listOf("Edit", "Hide", "Delete"), menu(main, manage, "Personal", "Hide"))
        assertEquals(View.VISIBLE, row(manage, "Personal").ivHideStatus.visibility)
        assertEquals(listOf("Edit", "Show", "Delete"), menu(main, manage, "Personal", "Show"))
        assertEquals(View.GONE, row(manage, "Personal").ivHideStatus.visibility)

        menu(main, manage, "Personal", "Delete")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.are_you_sure_delete_category), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button cancels, so the category stays listed.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle(main)
        assertTrue(rows(manage).any { it.first == "Personal" })

        menu(main, manage, "Personal", "Delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(main, 1000)
        assertEquals(listOf("Job", "Wish List", "Birthday"), rows(manage).map { it.first })
        // Its tasks go with it.
        val end = System.currentTimeMillis() + 3000
        while (repository.getAllTaskItems().any { it.name == "Gym" } && System.currentTimeMillis() < end) settle(main, 50)
        // Gym was the only task, so nothing remains.
        assertEquals(emptyList<String>(), repository.getAllTaskItems().map { it.name })
    }

    // ---- statistics ----

    @Test
    fun mineTabChartsTheWeeksDoneTasksAndTheOpenTasksPerCategory() {
        // Report and Call were due yesterday and done today; Meeting, Gym, Run and Swim stay open,
        // giving 2 done and 4 pending.
        addTask("Report", 1, date = day(-1), doneOn = day(0))
        addTask("Call", 1, date = day(-1), doneOn = day(0))
        addTask("Meeting", 1)
        addTask("Gym", 2)
        addTask("Run", 2)
        addTask("Swim", 2)
        val main = openTab(R.id.myStatisticsFragment)
        val mine = screen<MyStatisticsFragment>(main)
        settle(main, 500)

        assertEquals("2", mine.binding.tvCompletedTaskNumber.text.toString())
        assertEquals("4", mine.binding.tvPendingTaskNumber.text.toString())
        // The bar of today (the week starts at its first day) counts the two done tasks.
        val bars = mine.binding.firstBarChart.data!!.getDataSetByIndex(0).values.map { it.y.toInt() }
        // Today's index in the week, kept non-negative by the +7. With Sunday (1) as first day and
        // a Wednesday (4): (4 − 1 + 7) % 7 = 3. With Monday (2) first and a Sunday (1): (1 − 2 +
        // 7) % 7 = 6.
        val today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.getInstance().firstDayOfWeek + 7) % 7
        assertEquals(List(7) { if (it == today) 2 else 0 }, bars)
        // A month back by default: Personal 3, Job 1, largest first, as slices and as the list below the chart.
        assertEquals(listOf(3f, 1f), mine.binding.firstPieChart.data!!.getDataSetByIndex(0).values.map { it.y })
        val legend = mine.binding.firstPieChartRecycler
        // One legend row for each category with open tasks.
        assertEquals(2, legend.childCount)
        assertEquals("Personal", legend.getChildAt(0).findViewById<TextView>(R.id.tv_pending_category_name)!!.text.toString())
    }

    @Test
    fun theProfileCardSignsInForTheNameAndThePhotoIsPickedCroppedAndStored() {
        val main = openTab(R.id.myStatisticsFragment)
        val mine = screen<MyStatisticsFragment>(main)

        mine.binding.userInfoContainer.performClick()
        val signIn = shadowOf(main).nextStartedActivityForResult
        // Answers the sign-in request with RESULT_OK and its own intent as data; after settling,
        // the name must be non-empty.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent)
        settle(main)
        assertTrue(mine.binding.userName.text.toString().isNotEmpty())

        // Granted before the photo is tapped; the next started request must then be the image
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        mine.binding.userImage.performClick()
        settle(main, 200)
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.action)
        // A real 40×40 PNG in the cache directory, so the returned URI names a decodable image.
        val photo = File(app.cacheDir, "photo.png").apply {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, outputStream())
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle(main, 200)
        val crop = shadowOf(main).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        // Resolving the crop intent through the package manager checks that CropImageActivity is
        // declared, not only named.
        assertEquals(CropImageActivity::class.java.name, app.packageManager.resolveActivity(crop.intent, 0)?.activityInfo?.name)
        // The source and cropped URIs both name the PNG; the remaining arguments are empty or
        // default.
        val result = CropImage.ActivityResult(Uri.fromFile(photo), Uri.fromFile(photo), null, floatArrayOf(), Rect(), 0, Rect(), 1)
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        val stored = File(app.filesDir, "image/profile_photo.webp")
        val end = System.currentTimeMillis() + 3000
        // Polls up to 3 s for the WebP file, idling the main looper and sleeping 20 ms so work off
        // the main thread can go on.
        while (!stored.exists() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // A missing file has length 0, so this also fails when the file never appeared.
        assertTrue(stored.length() > 0)

        // On the next start the kept photo shows, not the empty-user picture.
        val next = openTab(R.id.myStatisticsFragment)
        settle(next, 1000)
        val image = screen<MyStatisticsFragment>(next).binding.userImage.drawable
        // On the second launch the image must not be built from the empty-user drawable.
        assertNotEquals(R.drawable.ic_user_image_empty, shadowOf(image).createdFromResId)
    }
}
