/*
 * Drives MainActivity, its settings screens, the home-screen widgets and onboarding under
 * Robolectric, reading outcomes from shadows. These are the activities the app started, the
 * permissions it requested, the widget views the AppWidgetManager shadow holds, and the main
 * looper, which idle and Start.settle run. Widget tests bind an id to a provider, deliver the
 * update by hand and poll until the drawn view shows the expected colour. Many checks read
 * shadowOf(app).nextStartedActivity, a queue that clearStarted empties first so the next intent is
 * the one the tap caused. Rows are found by their shown text through tapTarget, which climbs to
 * the nearest clickable ancestor.
 */
package com.sollatra.todolist.ui.main.SettingsFragment

import android.Manifest
import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.datasource.mainDataStore
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.databinding.ThemeSelItemBinding
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.dialogs.NotificationPermissionsDialogFragment.NotificationPermissionsDialogFragment
import com.sollatra.todolist.ui.dialogs.RequestPermissionDialog
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogFragment
import com.sollatra.todolist.ui.main.HelpUsTranslateFragment.HelpUsTranslateFragment
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import com.sollatra.todolist.ui.main.WidgetFragment.WidgetAddFragment
import com.sollatra.todolist.ui.main.WidgetFragment.WidgetSettingsFragment
import com.sollatra.todolist.ui.onBoarding.OnBoardingActivity
import com.sollatra.todolist.ui.onBoarding.PreciseAlarmWarningDialog
import com.sollatra.todolist.widget.WidgetProvider1
import com.sollatra.todolist.widget.WidgetProvider2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import java.time.Duration
import java.util.Date
import support.FreshInstall

/**
 * From the start: the widgets' settings and the how-to-add screen, rating the app and the other rows that write to
 * the team, and the permission requests (the permissions sheet of the reminder settings, onboarding's exact alarms).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class FromStartWidgetRateAndPermissionsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val repository get() = (app as ToDoList).toDoListRepository

    @Before
    fun freshInstall() = FreshInstall.begin(app)

    /**
     * Runs main-looper tasks due within the next 50 ms of the looper's clock, without waiting in
     * real time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private inline fun <reified T : Fragment> screen(main: MainActivity): T = Start.screen(main)

    /**
     * The intent defaults to MainActivity, but chooseTheme passes the one the widget started;
     * Start.launch's result is cast, so it must be a MainActivity.
     */
    private fun openMain(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        (Start.launch(intent) as MainActivity).also { Start.settle(it, 1000) }

    /**
     * The tab is reached by clicking the bottom bar's item view, and the settings fragment is
     * returned with its activity.
     */
    private fun settingsTab(): Pair<MainActivity, SettingsFragment> {
        val main = openMain()
        main.binding.bottomNavigationView.findViewById<View>(R.id.settingsFragment)!!.performClick()
        Start.settle(main, 500)
        return main to screen(main)
    }

    // ---- widgets ----

    /** Runs the main thread until the condition holds (widgets draw from a background job that posts back to it). */
    private fun waitFor(condition: () -> Boolean) {
        // The deadline is wall time; the 20 ms sleep gives the background job real time to finish
        // between looper runs.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            idle()
            Thread.sleep(20)
        }
    }

    /** The launcher places the widget and the system has the manifest's provider draw it; returns its view. */
    private fun placeWidget(provider: Class<out AppWidgetProvider>, widgetId: Int, settingsIcon: Int): View {
        val manager = AppWidgetManager.getInstance(app)
        // The shadow binds the id to the provider as a launcher would; no view exists until an
        // update draws one.
        shadowOf(manager).bindAppWidgetId(widgetId, ComponentName(app, provider))
        updateWidget(provider, widgetId)
        // Ready once the drawn view holds the settings icon, not merely once some view exists.
        waitFor { shadowOf(manager).getViewFor(widgetId)?.findViewById<View>(settingsIcon) != null }
        return shadowOf(manager).getViewFor(widgetId)
    }

    /**
     * The system asks the provider to draw the widget: an explicit broadcast to the manifest's receiver alone (the
     * host would hand it to every receiver whose filter matches, and widget 1's would draw on widget 2).
     */
    private fun updateWidget(provider: Class<out AppWidgetProvider>, widgetId: Int) {
        // The one receiver registered for this provider class; single throws if none or several
        // match.
        val receiver = shadowOf(app).registeredReceivers.single { provider.isInstance(it.broadcastReceiver) }.broadcastReceiver
        // Called directly rather than broadcast; AppWidgetProvider's onReceive passes
        // EXTRA_APPWIDGET_IDS on to onUpdate.
        receiver.onReceive(
            app,
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, provider))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
        )
        idle()
    }

    /** Updates the widget and waits for its container to take that colour. */
    private fun assertRedrawnIn(provider: Class<out AppWidgetProvider>, widget: View, widgetId: Int, container: Int, color: Int) {
        updateWidget(provider, widgetId)
        // Compared with the resolved colour; background gives null for a view whose background is
        // not a ColorDrawable, so such a view never matches and waitFor times out.
        waitFor { background(widget, container) == app.getColor(color) }
    }

    /** Taps the widget's settings icon, picks the theme at that position and saves; returns the themes' ticks. */
    private fun chooseTheme(widget: View, settingsIcon: Int, position: Int): List<Boolean> {
        // Empties the started queue, so the next started activity is the one the settings icon
        // launches.
        clearStarted()
        widget.findViewById<View>(settingsIcon)!!.performClick()
        idle()
        // That intent starts a new MainActivity, which must open on WidgetSettingsFragment.
        val main = openMain(shadowOf(app).nextStartedActivity)
        val settings = screen<WidgetSettingsFragment>(main)
        val list = settings.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvWidgetTheme)!!
        // Scrolled first so the row has a holder; findViewHolderForAdapterPosition gives null for
        // rows not laid out.
        list.scrollToPosition(position)
        idle()
        ThemeSelItemBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView).themeSelItemCard.performClick()
        idle()
        // Every tick is read after the click but before saving, each row scrolled into view and
        // the looper run so it is bound.
        val ticks = (0 until list.adapter!!.itemCount).map {
            list.scrollToPosition(it)
            idle()
            ThemeSelItemBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView).tickIcon.visibility == View.VISIBLE
        }
        settings.saveAndExit()
        Start.settle(main, 300)
        // Saving must leave the main fragment as the destination.
        assertEquals(R.id.mainFragment, main.navController.currentDestination!!.id)
        return ticks
    }

    /**
     * Null when the view's background is not a ColorDrawable.
     */
    private fun background(widget: View, id: Int) = (widget.findViewById<View>(id)!!.background as? ColorDrawable)?.color

    @Test
    fun eachWidgetsSettingsIconOpensItsThemesAndTheSavedThemeColoursTheWidget() {
        // Gives every data source the shadow MediaPlayer sees a default MediaInfo.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Ids 31 and 32 go to the two providers; a new widget starts on first_theme_bg.
        val one = placeWidget(WidgetProvider1::class.java, 31, R.id.ivWidgetTopSettings)
        assertEquals(app.getColor(R.color.first_theme_bg), background(one, R.id.widget1Container))
        // The second colour is free; its tick moves there.
        assertEquals(listOf(false, true) + List(7) { false }, chooseTheme(one, R.id.ivWidgetTopSettings, 1))
        assertRedrawnIn(WidgetProvider1::class.java, one, 31, R.id.widget1Container, R.color.second_theme_bg)

        val two = placeWidget(WidgetProvider2::class.java, 32, R.id.ivWidget2TopSettings)
        // A premium colour stays unticked for a free user; the third one is saved for widget 2 alone.
        assertFalse(chooseTheme(two, R.id.ivWidget2TopSettings, 5)[5])
        chooseTheme(two, R.id.ivWidget2TopSettings, 2)
        assertRedrawnIn(WidgetProvider2::class.java, two, 32, R.id.widget2Container, R.color.third_theme_bg)
        assertEquals(2, runBlocking { repository.getUnreadCount().first() })
    }

    @Test
    fun aTaskAddedFromTheDialogIsSavedBeforeTheWidgetsAreToldToRefresh() {
        val main = openMain()
        main.binding.fab.performClick()
        Start.settle(main, 500)
        // One entry per update broadcast, each holding the task names the repository has when it
        // arrives.
        val listedAtRefresh = mutableListOf<List<String>>()
        // Registered after the dialog opens, so only broadcasts from the add are recorded.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                listedAtRefresh.add(repository.getAllTaskItems().map { it.name })
            }
        }, IntentFilter(AppWidgetManager.ACTION_APPWIDGET_UPDATE), Context.RECEIVER_EXPORTED)
        val add = screen<TaskAddDialogFragment>(main)
        add.binding!!.titleEdit.setText("Call mom")
        add.binding!!.addTaskButton.performClick()
        Start.settle(main, 1000)
        // The first broadcast must already see the task; first() throws NoSuchElementException if
        // none was sent.
        assertEquals(listOf("Call mom"), listedAtRefresh.first())
    }

    @Test
    fun theHowToAddScreenAsksTheLauncherToPlaceWidgetOne() {
        val manager = AppWidgetManager.getInstance(app)
        // Pinning is reported as supported, so the app's request to place widget one can go
        // through; one id bound to WidgetProvider1 is then expected.
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        val (main, settings) = settingsTab()
        tapTarget(settings.requireView(), "Widgets").performClick()
        Start.settle(main, 300)
        val howTo = screen<WidgetAddFragment>(main)
        tapTarget(howTo.requireView(), "Add to home screen").performClick()
        idle()
        assertEquals(1, manager.getAppWidgetIds(ComponentName(app, WidgetProvider1::class.java)).size)
    }

    // ---- rating, translation ----

    /** An e-mail app is installed. */
    private fun installMailApp() {
        // Resolves ACTION_SENDTO with a mailto: uri to one activity, so the app finds a mail
        // handler when it queries.
        val info = ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail"; name = "mail.Compose" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), info)
    }

    private fun clearStarted() {
        // nextStartedActivity removes the intent it returns, so looping until null empties the
        // queue.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    @Test
    fun settingsRowsOpenTheStoreListingAndWriteToTheTranslators() {
        installMailApp()
        val (main, settings) = settingsTab()
        // Emptied after the settings tab opened, so the store intent is the first one left.
        clearStarted()
        tapTarget(settings.requireView(), "Rate us").performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link carries the app's own package name.
        assertEquals("market://details?id=${app.packageName}", store.dataString)

        tapTarget(settings.requireView(), "Help us translate").performClick()
        Start.settle(main, 300)
        tapTarget(screen<HelpUsTranslateFragment>(main).requireView(), "Help translate").performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The translators' addresses are the whole mail_array, in order.
        assertEquals(app.resources.getStringArray(R.array.mail_array).toList(), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    /** Opens the main screen of a returning user until it asks for a rating (it does so at random); returns its stars. */
    private fun rateCard(): Pair<MainActivity, RatingBar> {
        // The user is made a returning one: OpeningCount is set to 10 and two tasks are stored
        // before any launch.
        runBlocking { app.mainDataStore.edit { it[intPreferencesKey("OpeningCount")] = 10 } }
        for (name in listOf("Buy milk", "Call mom")) {
            repository.isTaskVisible(TaskItem(id = repository.getLookupCount(), category = repository.findCategory(1)!!, name = name, date = Date()))
        }
        // Up to 20 launches; each one that shows no stars is finished before the next, and the
        // first with stars is returned with its activity open.
        repeat(20) {
            val main = openMain()
            val stars = findStars(main.findViewById(R.id.main_recycler)!!)
            if (stars != null) return main to stars
            main.finish()
        }
        throw AssertionError("the main screen never asked for a rating")
    }

    /**
     * Depth first, returning the first RatingBar in child order, or null if there is none.
     */
    private fun findStars(view: View): RatingBar? = when (view) {
        is RatingBar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findStars(view.getChildAt(it)) }
        else -> null
    }

    /** A tap on the stars at that fraction of their width. */
    private fun tap(stars: RatingBar, fraction: Float) {
        // x is measured from the left edge: 0.99 lands at the far right, 0.3 less than a third of
        // the way along.
        val x = stars.width * fraction
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart, at half the height.
        stars.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, stars.height / 2f, 0))
        stars.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, stars.height / 2f, 0))
    }

    @Test
    fun fiveStarsOnTheMainScreensRatingCardLeadToTheStore() {
        val (main, stars) = rateCard()
        clearStarted()
        // Nearly the full width, so the rating is the highest the bar gives.
        tap(stars, 0.99f)
        Start.settle(main, 300)
        val dialog = screen<InAppRateUsDialogFragment>(main)
        assertEquals(app.getString(R.string.five_star_title), dialog.requireView().findViewById<android.widget.TextView>(R.id.rate_us_title)!!.text.toString())
        dialog.requireView().findViewById<View>(R.id.rate_us_action)!!.performClick()
        // The intent Start.settle returns is the store listing the dialog's action opened.
        assertEquals("market://details?id=${app.packageName}", Start.settle(main, 500)!!.dataString)
        // Rated: the card is gone for good.
        assertEquals(null, findStars(openMain().findViewById(R.id.main_recycler)!!))
    }

    @Test
    fun aLowRatingAsksForFeedbackByEmail() {
        val (main, stars) = rateCard()
        clearStarted()
        // A tap 30% along; the dialog must then show below_four_star_title.
        tap(stars, 0.3f)
        Start.settle(main, 300)
        val dialog = screen<InAppRateUsDialogFragment>(main)
        assertEquals(app.getString(R.string.below_four_star_title), dialog.requireView().findViewById<android.widget.TextView>(R.id.rate_us_title)!!.text.toString())
        dialog.requireView().findViewById<View>(R.id.rate_us_action)!!.performClick()
        val mail = Start.settle(main, 500)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Feedback goes to the first address of mail_array, as a mailto: uri.
        assertEquals("mailto:" + app.resources.getStringArray(R.array.mail_array)[0], mail.dataString)
    }

    // ---- permissions ----

    /** The shown row or button under root that a user taps to reach this text: the nearest one that answers a tap. */
    private fun tapTarget(root: View, text: String): View {
        // Only shown TextViews whose text matches exactly are collected; single() throws unless
        // exactly one does.
        val found = mutableListOf<View>()
        fun walk(view: View) {
            if (view is android.widget.TextView && view.isShown && view.text.toString() == text) found.add(view)
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        var view: View = found.single()
        // Climbs from the text to the nearest ancestor with a click listener, so the tap reaches
        // the row's own handler.
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    @Test
    fun thePermissionSheetShowsEachPermissionAndOpensItsRequestOrSetting() {
        // Overlays are denied before launch so the display-over row starts ungranted.
        ShadowSettings.setCanDrawOverlays(false)
        val (main, settings) = settingsTab()
        tapTarget(settings.requireView(), "Notifications and reminders").performClick()
        Start.settle(main, 300)
        tapTarget(screen<NotificationAndReminderFragment>(main).requireView(), "Reminders not working?").performClick()
        Start.settle(main, 300)
        val sheet = screen<NotificationPermissionsDialogFragment>(main)
        // Emptied so the activities started below come in the order the rows are tapped.
        clearStarted()
        val rows = sheet.binding!!

        // Each permission is a row that says what it allows.
        tapTarget(rows.root, "Allow notifications").performClick()
        // Notifications are requested from the activity as a runtime permission, so this row adds
        // no intent to the started queue.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        tapTarget(rows.root, "Turn off battery optimisation").performClick()
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
        tapTarget(rows.root, "Display over other apps").performClick()
        val overlay = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        // The overlay setting is opened for this app's package.
        assertEquals("package:${app.packageName}", overlay.dataString)

        // Back from the system: what the user allowed shows as granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        ShadowSettings.setCanDrawOverlays(true)
        // Pausing and resuming the sheet makes it read the permissions again, as on a return from
        // the settings.
        sheet.onPause()
        sheet.onResume()
        // Each granted row is disabled and shows its grant icon.
        for (row in listOf(rows.notificationPermission, rows.ignoreBatteryOptimization, rows.displayOverOtherApps)) {
            assertFalse(row.isEnabled)
            assertEquals(View.VISIBLE, row.permissionGrantStatusIcon!!.visibility)
        }
    }

    @Test
    fun aSecondTaskWithoutTheDrawOverAppsPermissionMakesTheMainScreenAskAndItsButtonOpensTheSetting() {
        // Overlays are denied and one task exists already, so the dialog's add makes the second.
        ShadowSettings.setCanDrawOverlays(false)
        repository.isTaskVisible(TaskItem(id = repository.getLookupCount(), category = repository.findCategory(1)!!, name = "Buy milk", date = Date()))
        val main = openMain()
        main.binding.fab.performClick()
        Start.settle(main, 500)
        val add = screen<TaskAddDialogFragment>(main)
        add.binding!!.titleEdit.setText("Call mom")
        add.binding!!.addTaskButton.performClick()
        Start.settle(main, 1000)

        // Found by its tag on the activity's fragment manager; the cast fails if the dialog was
        // not shown.
        val ask = main.supportFragmentManager.findFragmentByTag("RequestPermissionDialog") as RequestPermissionDialog
        assertEquals(app.getString(R.string.display_over_other_apps), ask.binding.titleView.text.toString())
        clearStarted()
        // The done button opens the overlay setting for this package.
        ask.binding.doneButton.performClick()
        val setting = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, setting.action)
        assertEquals("package:${app.packageName}", setting.dataString)
    }

    @Test
    fun onboardingAsksForExactAlarmsAndGoesOnOnceTheyAreAllowed() {
        // Notifications are granted and exact alarms refused before the splash launches.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val splash = Start.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The splash's next intent, returned by Start.settle, is launched and must give an
        // OnBoardingActivity.
        val onBoarding = Start.launch(Start.settle(splash)!!) as OnBoardingActivity
        onBoarding.binding.btnGetStarted.performClick()
        Start.settle(onBoarding, 300)
        // The exact-alarm dialog is found by its tag; its text view and button have the ids
        // go_to_premium_dialog_text and go_to_premium_button.
        val dialog = onBoarding.supportFragmentManager.findFragmentByTag("ScheduleExactAlarmDialog") as PreciseAlarmWarningDialog
        assertEquals(app.getString(R.string.schedule_alarm_dialog_text),
            dialog.requireView().findViewById<android.widget.TextView>(R.id.go_to_premium_dialog_text)!!.text.toString())

        dialog.requireView().findViewById<View>(R.id.go_to_premium_button)!!.performClick()
        // The button starts the exact-alarm request for a result, read from the activity's shadow.
        val request = shadowOf(onBoarding).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, request.intent.action)
        // Allowed before the result arrives, so onboarding sees the permission when it handles
        // RESULT_OK.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Emptied so the intent Start.settle returns next is what onboarding starts after the
        // result.
        clearStarted()
        shadowOf(onBoarding).receiveResult(request.intent, Activity.RESULT_OK, null)
        // That intent must name MainActivity.
        assertEquals(MainActivity::class.java.name, Start.settle(onBoarding, 1000)!!.component!!.className)
    }
}
