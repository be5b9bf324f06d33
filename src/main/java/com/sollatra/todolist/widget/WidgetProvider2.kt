/*
 * Draws a home-screen widget with a Sunday-to-Saturday week strip and a task list for the selected
 * day, and handles the taps that come back from it as broadcasts. updateAppWidget builds the full
 * RemoteViews, including day columns, highlight ring, list adapter, click targets and theme
 * backgrounds, and pushes it to one widget id. onReceive decodes a task or day tap, acts on it,
 * then redraws every instance of this provider, and onUpdate redraws the ids the system asks for.
 * The chosen day per widget id is kept in a companion map, so it survives across receiver
 * instances but only in process memory.
 */
package com.sollatra.todolist.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import app.data.contract.AppRepository
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import widget.WidgetEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class WidgetProvider2 : AppWidgetProvider() {
    override fun onEnabled(context: Context) {
        //not used
    }

    override fun onDisabled(context: Context) {
        //not used
    }
    /**
     * Read by the day-dot check, by the task toggle in onReceive and by the theme lookup at the
     * end of updateAppWidget.
     */
    @Inject
    lateinit var toDoListRepository: AppRepository

    /**
     * Only a working copy for the current updateAppWidget call; it is overwritten from
     * selectedDays or from today at the start of each render.
     */
    var selectedDay = ""
    /**
     * Day-of-month text for a column's date line, e.g. "07".
     */
    private val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
    /**
     * Uses the device locale, so the abbreviations change with the language setting.
     */
    private val weekdayFormat = SimpleDateFormat("EEE", Locale.getDefault()) // Sun, Mon, etc.
    /**
     * Title text built from the week's Sunday, so a week that starts in the previous month shows
     * that month.
     */
    private val monthFormat = SimpleDateFormat("MM/yyy", Locale.getDefault())
    companion object {
        // Fallback task id when a click carries no WIDGET_EXTRA_TASK_ID; 0 means "no task", and
        // both task actions skip it.
        var defaultId = 0
        // Keyed by appWidgetId, so each placed widget keeps its own selected day; a missing entry
        // makes updateAppWidget fall back to today.
        private val selectedDays = mutableMapOf<Int, String>()
    }
    /**
     * Handles two custom actions: task-row taps (WIDGET_TASK_NAME_CLICK_ACTION_2) and day-column
     * taps (WIDGET_DAY_CLICK_ACTION_2). Any other broadcast only triggers the redraw at the end
     * and the base class dispatch.
     */
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // The @AndroidEntryPoint injection: the app graph fills the field before any job below reads it.
        if (!::toDoListRepository.isInitialized) {
            (BroadcastReceiverComponentManager.generatedComponent(context) as WidgetEntryPoint).injectWidgetProvider2(this)
        }
        // The work runs in a coroutine, so super.onReceive below and the return from this method
        // usually happen before these steps run.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                val appWidgetManager= AppWidgetManager.getInstance(context)
                val taskId = intent.getIntExtra("WIDGET_EXTRA_TASK_ID", defaultId)
                val action = intent.getStringExtra("WIDGET_EXTRA_TASK_ACTION")
                // A missing id becomes 0, which still reaches notifyAppWidgetViewDataChanged and
                // selectedDays as is.
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                // An exact, case-sensitive match; a null intent action matches neither branch.
                if (intent.action.equals("WIDGET_TASK_NAME_CLICK_ACTION_2", false)) {
                    when (action) {
                        "sendToEditFragment" -> {
                            if (taskId != 0) {
                                val editIntent = Intent(context, MainActivity::class.java).apply {
                                    putExtra("openEditFragment", true)
                                    putExtra("editTaskId", taskId)
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    // Serialising the intent into its own data URI makes intents
                                    // with different editTaskId values compare as different, so
                                    // the system does not treat them as one.
                                    data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                                }
                                context.startActivity(editIntent)
                            }
                        }

                        "taskDoneChange" -> {
                            if (taskId != 0) {
                                // Looks the task up and passes the negation of its current
                                // taskDone to setReminderEnabled; an unknown id returns null and
                                // nothing is written.
                                toDoListRepository.getTaskById(taskId)?.let { toDoListRepository.setReminderEnabled(taskId, !it.taskDone) }
                            }
                        }
                    }
                    // Makes the list adapter reload its rows after either task action.
                    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget2ListView)
                } else if (intent.action.equals("WIDGET_DAY_CLICK_ACTION_2", false)) {
                    val day = intent.extras?.getString("selectedDay")
                    if (day != null) {
                        // Only the seven lowercase keys that bindDayColumn puts into its click
                        // intents are accepted; any other value is ignored.
                        when (day) {
                            "sunday", "monday", "tuesday", "wednesday","thursday", "friday", "saturday" -> {
                                // Stored before the redraw so updateAppWidget picks it up as
                                // selectedDay and moves the highlight ring.
                                selectedDays[appWidgetId] = day
                                // Reload widget UI
                                updateAppWidget(context, appWidgetManager, appWidgetId)
                                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget2ListView)
                            }
                        }
                    }
                }

                // Resets the shared fallback before the redraw.
                defaultId = 0
                val manger = AppWidgetManager.getInstance(context)
                val ids =
                    manger.getAppWidgetIds(ComponentName(context, WidgetProvider2::class.java))
                // Redraws every instance of this provider, not just the one that was tapped.
                ids.forEach {
                    updateAppWidget(context, manger, it)
                }

            }
        }
        // Lets AppWidgetProvider route standard widget broadcasts to onUpdate, onEnabled and the
        // other callbacks.
        super.onReceive(context, intent)
    }

    /**
     * Redraws each id on the main dispatcher; the selected day stored for an id is kept.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        GlobalScope.launch {

            withContext(Dispatchers.Main) {
                for (widgetId in appWidgetIds) {
                    defaultId = 0
                    updateAppWidget(context, appWidgetManager, widgetId)
                }
            }

        }
    }

    /**
     * Builds one RemoteViews from scratch and replaces the widget's whole view with it. It reads
     * the repository synchronously for the day dots and the task count, so it must run after
     * injection.
     */
    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) {


        // Fills one weekday column from the calendar's current date and wires its tap to a
        // day-click broadcast for this widget.
        fun bindDayColumn(
            context: Context,
            views: RemoteViews,
            calendar: Calendar,
            appWidgetId: Int,
            dayTextViewId: Int,
            dateTextViewId: Int,
            dotViewId: Int,
            containerId: Int,
            dayKey: String,
            requestCode: Int
        ) {
            views.setTextViewText(dayTextViewId, weekdayFormat.format(calendar.time))
            views.setTextViewText(dateTextViewId, dayFormat.format(calendar.time))

            // The dot shows only when isDayFull reports true for that column's date.
            views.setViewVisibility(dotViewId, if ( toDoListRepository.isDayFull(calendar.time)) View.VISIBLE else View.GONE)

            val clickIntent = Intent(context, WidgetProvider2::class.java).apply {
                putExtra("selectedDay", dayKey)
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                action = "WIDGET_DAY_CLICK_ACTION_2"
            }

            // Each column passes its own request code (1300 to 1306) because PendingIntent
            // matching ignores extras. With a shared code, FLAG_UPDATE_CURRENT would overwrite
            // every column's selectedDay with the last one.
            val clickPendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                clickIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_UPDATE_CURRENT
            )

            views.setOnClickPendingIntent(containerId, clickPendingIntent)
        }

        // Template intent for list item clicks (handled in onReceive)
        val taskNameClickIntent = Intent(context, WidgetProvider2::class.java).apply {
            // List rows supply fill-in intents that are merged into this template, and the result
            // reaches onReceive with this action.
            action = "WIDGET_TASK_NAME_CLICK_ACTION_2"
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId) // Still needed for handling onReceive
        }
        // On Android 12 and later the template must be mutable, or the rows' fill-in extras such
        // as WIDGET_EXTRA_TASK_ID could not be added.
        val taskNameClickPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context,
                1022,
                taskNameClickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                1022,
                taskNameClickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }


        val addTaskIntent = Intent(context, MainActivity::class.java).apply {
            putExtra("openAddNewTask", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Same data-URI step as the edit intent, keeping this intent distinct from the other
            // MainActivity intents.
            data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
        }
        val requestCode = 1096
        val addTaskPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, requestCode, addTaskIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, requestCode, addTaskIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // Intent for settings (opens MainActivity)
        val setting2RequestCode = 1101
        val openSettingsIntent = Intent(context, MainActivity::class.java). apply {
            putExtra("openWidget2Settings", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
        }
        val openSettingsPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, setting2RequestCode, openSettingsIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, setting2RequestCode, openSettingsIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val views = RemoteViews(context.packageName, R.layout.widget_layout_2)
        // Start from Sunday of current week
        val calendar = Calendar.getInstance().apply {
            time = Date()
            // With Sunday as the first day of the week, setting DAY_OF_WEEK to SUNDAY moves back
            // to this week's Sunday. For example, Wednesday the 10th becomes Sunday the 7th, and
            // the columns then cover the 7th to the 13th.
            firstDayOfWeek = Calendar.SUNDAY
            set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        }
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // An empty value means nothing was tapped yet, so today's weekday is used. For example,
        // Calendar.TUESDAY becomes "tuesday".
        selectedDay = selectedDays[appWidgetId] ?: ""
        if (selectedDay == "") {
            selectedDay = when (currentDay) {
                Calendar.SUNDAY -> "sunday"
                Calendar.MONDAY -> "monday"
                Calendar.TUESDAY -> "tuesday"
                Calendar.WEDNESDAY -> "wednesday"
                Calendar.THURSDAY -> "thursday"
                Calendar.FRIDAY -> "friday"
                Calendar.SATURDAY -> "saturday"
                else -> selectedDay
            }
        }

        views.setTextViewText(R.id.widget2calendarTitle, monthFormat.format(calendar.time))

        // Removes the ring from all seven titles, so only the selected title carries it after the
        // when below.
        fun clearDayBackgrounds(views: RemoteViews) {
            views.setInt(R.id.sundayTitle, "setBackgroundResource", 0)
            views.setInt(R.id.mondayTitle, "setBackgroundResource", 0)
            views.setInt(R.id.tuesdayTitle, "setBackgroundResource", 0)
            views.setInt(R.id.wednesdayTitle, "setBackgroundResource", 0)
            views.setInt(R.id.thursdayTitle, "setBackgroundResource", 0)
            views.setInt(R.id.fridayTitle, "setBackgroundResource", 0)
            views.setInt(R.id.saturdayTitle, "setBackgroundResource", 0)
        }

        // An unmatched value leaves every title without a ring.
        when (selectedDay) {
            "sunday" -> {
                clearDayBackgrounds(views)
                views.setInt(R.id.sundayTitle, "setBackgroundResource", R.drawable.bg_ring_black_s6)
            }
            "monday" -> {
                clearDayBackgrounds(views)
                views.setInt(R.id.mondayTitle, "setBackgroundResource", R.drawable.bg_ring_black_s6)
            }
            "tuesday" -> {
                clearDayBackgrounds(views)
                views.setInt(R.id.tuesdayTitle, "setBackgroundResource", R.drawable.bg_ring_black_s6)
            }
            "wednesday" -> {
                clearDayBackgrounds(views)
                views.setInt(R.id.wednesdayTitle, "setBackgroundResource", R.drawable.bg_ring_black_s6)
            }
            "thursday" -> {
                clearDayBackgrounds(views)
                views.setInt(R.id.thursdayTitle, "setBackgroundResource", R.drawable.bg_ring_black_s6)
            }
            "friday" -> {
                clearDayBackgrounds(views)
                views.setInt(R.id.fridayTitle, "setBackgroundResource", R.drawable.bg_ring_black_s6)
            }
            "saturday" -> {
                clearDayBackgrounds(views)
                views.setInt(R.id.saturdayTitle, "setBackgroundResource", R.drawable.bg_ring_black_s6)
            }
        }


        bindDayColumn(
            context, views, calendar, appWidgetId,
            R.id.sundayTitle, R.id.sundayNumber, R.id.sundayDot, R.id.sundayContainer,
            "sunday", 1300
        )
        // Each advance moves the calendar one day forward for the next column, so the seven
        // bindDayColumn calls must stay in Sunday-to-Saturday order.
        calendar.add(Calendar.DATE, 1)

        bindDayColumn(
            context, views, calendar, appWidgetId,
            R.id.mondayTitle, R.id.mondayNumber, R.id.mondayDot, R.id.mondayContainer,
            "monday", 1301
        )
        calendar.add(Calendar.DATE, 1)

        bindDayColumn(
            context, views, calendar, appWidgetId,
            R.id.tuesdayTitle, R.id.tuesdayNumber, R.id.tuesdayDot, R.id.tuesdayContainer,
            "tuesday", 1302
        )
        calendar.add(Calendar.DATE, 1)

        bindDayColumn(
            context, views, calendar, appWidgetId,
            R.id.wednesdayTitle, R.id.wednesdayNumber, R.id.wednesdayDot, R.id.wednesdayContainer,
            "wednesday", 1303
        )
        calendar.add(Calendar.DATE, 1)

        bindDayColumn(
            context, views, calendar, appWidgetId,
            R.id.thursdayTitle, R.id.thursdayNumber, R.id.thursdayDot, R.id.thursdayContainer,
            "thursday", 1304
        )
        calendar.add(Calendar.DATE, 1)

        bindDayColumn(
            context, views, calendar, appWidgetId,
            R.id.fridayTitle, R.id.fridayNumber, R.id.fridayDot, R.id.fridayContainer,
            "friday", 1305
        )
        calendar.add(Calendar.DATE, 1)

        bindDayColumn(
            context, views, calendar, appWidgetId,
            R.id.saturdayTitle, R.id.saturdayNumber, R.id.saturdayDot, R.id.saturdayContainer,
            "saturday", 1306
        )



        // Set up service
        val serviceIntent = Intent(context, WidgetService1::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Converts the key to a 0-based index, from "sunday" to 0 up to "saturday" to 6; an
            // unmatched key gives -1.
            val selectedDayIndex = when (selectedDay) {
                "sunday" -> 0
                "monday" -> 1
                "tuesday" -> 2
                "wednesday" -> 3
                "thursday" -> 4
                "friday" -> 5
                "saturday" -> 6
                else -> -1
            }
            putExtra("dayIndex", selectedDayIndex)
            // A different dayIndex or widget id gives a different data URI, so the system treats
            // each as a new adapter intent rather than reusing the cached one.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        views.setOnClickPendingIntent(R.id.ivWidget2TopPlus, addTaskPendingIntent)
        views.setOnClickPendingIntent(R.id.ivWidget2TopSettings, openSettingsPendingIntent)
        // The list rows come from WidgetService1 with the intent above; emptyWidget2View is shown
        // when it supplies no rows.
        views.setRemoteAdapter(R.id.widget2ListView, serviceIntent)
        views.setEmptyView(R.id.widget2ListView, R.id.emptyWidget2View)
        views.setPendingIntentTemplate(R.id.widget2ListView, taskNameClickPendingIntent)
        // Both drawables are chosen from the first value of the task-count flow, read with
        // runBlocking and converted to Int.
        val containerDrawableRes = WidgetThemeBackgrounds.container(runBlocking { toDoListRepository.getTaskCountLive().first() }.toInt())
        val topBarDrawableRes = WidgetThemeBackgrounds.topBar(runBlocking { toDoListRepository.getTaskCountLive().first() }.toInt())
        views.setInt(R.id.widget2Container, "setBackgroundResource", containerDrawableRes)
        views.setInt(R.id.rlWidget2TopBarContainer, "setBackgroundResource", topBarDrawableRes)
        // Sends the finished views, which replace this widget's previous layout completely.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

}
