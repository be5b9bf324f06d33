/*
 * Drives a to-do list home-screen widget: onUpdate and onReceive rebuild every widget instance
 * through updateAppWidget on the main thread, and onReceive first handles row clicks that either
 * open a task for editing or flip its done flag. updateAppWidget wires the list to WidgetService1
 * through a remote adapter, binds the header buttons to MainActivity, and registers one broadcast
 * template that routes row clicks back to this provider. Both injected fields must be set before
 * any launched job runs, which onReceive ensures before it launches anything.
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
import android.widget.RemoteViews
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import widget.WidgetAppInjector
import app.data.contract.AppRepository
import app.domain.tasks.UpdateTaskDoneStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Hilt-injected receiver; the two lateinit fields throw if read before injection, so every code
 * path that touches them runs inside jobs launched after the injection check in onReceive.
 */
@AndroidEntryPoint
class WidgetProvider1 : AppWidgetProvider() {

    @Inject
    lateinit var toDoListRepository: AppRepository

    @Inject
    lateinit var updateTaskDoneStatusUseCase: UpdateTaskDoneStatusUseCase

    companion object {
        const val ZERO = 0
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each id is rebuilt inside a job confined to Dispatchers.Main, so the RemoteViews work
        // runs after this callback returns.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                for (appWidgetId in appWidgetIds) {
                    updateAppWidget(context, appWidgetManager, appWidgetId)
                }
            }
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The @AndroidEntryPoint injection: the app graph fills the fields before any job below reads them.
        if (!::toDoListRepository.isInitialized) {
            (BroadcastReceiverComponentManager.generatedComponent(context) as WidgetAppInjector).injectWidgetProvider(this)
        }
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // A missing extra yields 0, which both action branches treat as "no task" and
                // skip.
                val selectedTaskId = intent.getIntExtra("WIDGET_EXTRA_TASK_ID", 0)
                val selectedAction = intent.getStringExtra("WIDGET_EXTRA_TASK_ACTION")
                // The action may be null; the nullable equals then returns false, and only the
                // list-click broadcast built in updateAppWidget enters this branch.
                if (intent.action.equals("WIDGET_TASK_NAME_CLICK_ACTION", false)) {
                    // The template puts this id under EXTRA_APPWIDGET_ID, whose value is the same
                    // "appWidgetId" key.
                    val appWidgetId =
                        intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID)
                    if (selectedAction == "sendToEditFragment") {
                        if (selectedTaskId != 0) {
                            val clickIntent = Intent(context, MainActivity::class.java).apply {
                                putExtra("openEditFragment", true)
                                putExtra("editTaskId", selectedTaskId)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // Encoding the intent as its own data URI makes it differ under
                                // Intent.filterEquals, which ignores extras.
                                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                            }
                            context.startActivity(clickIntent)
                        }
                    } else if (selectedAction == "taskDoneChange") {
                        if (selectedTaskId != 0) {
                            // The lookup may return null, for example if the task was deleted
                            // after the list was drawn, and then nothing is changed.
                            val task = toDoListRepository.getTaskById(selectedTaskId)
                            if (task != null) {
                                updateTaskDoneStatusUseCase.updateDoneStatus(
                                    task,
                                    !task.taskDone
                                )
                            }
                        }
                    }
                    // Forces the list's factory to reload so the edited row reflects its new
                    // state.
                    appWidgetManager.notifyAppWidgetViewDataChanged(
                        appWidgetId,
                        R.id.list_view
                    )
                }
                // Runs for every broadcast this receiver gets, not only list clicks, and redraws
                // all instances of this provider.
                val thisWidget = ComponentName(context, WidgetProvider1::class.java)
                val manager: AppWidgetManager = AppWidgetManager.getInstance(context)
                val allWidgetIds: IntArray = manager.getAppWidgetIds(thisWidget)
                for (widgetId in allWidgetIds) {
                    updateAppWidget(context, manager, widgetId)
                }
            }
        }
        // The framework dispatch to onUpdate/onEnabled happens here, synchronously, before the
        // launched job gets the main thread.
        super.onReceive(context, intent)
    }

    override fun onDisabled(context: Context) {
    }

    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // The widget id in the data URI gives each instance its own adapter intent, so instances
        // do not share one factory.
        val rvIntent = Intent(context, WidgetService1::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // dayIndex is passed to WidgetService1 as -1.
            putExtra("dayIndex", -1)
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }

        // Create todoListIntent
        val todoListIntent =
            Intent(context, WidgetProvider1::class.java).apply {
                // The task id and action extras are not set here; for row clicks they come from
                // each row's fill-in intent, which the framework merges into this template.
                action = "WIDGET_TASK_NAME_CLICK_ACTION"
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }

        // From Android S a template needs FLAG_MUTABLE so fill-in extras can be merged; below S
        // this is just FLAG_UPDATE_CURRENT OR'ed with itself.
        val flagTodo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val todoListPendingIntent = PendingIntent.getBroadcast(
            context,
            1022,
            todoListIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or flagTodo
        )

        val widgetTopPlusIntent =
            Intent(context, MainActivity::class.java).apply {
                putExtra("openAddNewTask", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }

        // The header buttons carry fixed extras, so they can be immutable from Android S on.
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // Request codes 1022, 1096 and 1101 keep the three PendingIntents distinct from each
        // other.
        val plusPendingIntent = PendingIntent.getActivity(
            context,
            1096,
            widgetTopPlusIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or flag
        )

        val widgetSettingsIntent =
            Intent(context, MainActivity::class.java).apply {
                putExtra("openWidget1Settings", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse(widgetTopPlusIntent.toUri(Intent.URI_INTENT_SCHEME))
            }

        val settingsPendingIntent = PendingIntent.getActivity(
            context,
            1101,
            widgetSettingsIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or flag
        )

        val views = RemoteViews(context.packageName, R.layout.widget_layout_1)
        views.setOnClickPendingIntent(R.id.ivWidgetTopPlus, plusPendingIntent)
        views.setOnClickPendingIntent(R.id.ivWidgetTopSettings, settingsPendingIntent)
        views.setRemoteAdapter(R.id.list_view, rvIntent)
        // emptyWidgetView is shown instead of the list while the adapter reports zero items.
        views.setEmptyView(R.id.list_view, R.id.emptyWidgetView)
        views.setPendingIntentTemplate(R.id.list_view, todoListPendingIntent)


        // Apply background resources
        views.setInt(
            R.id.widget1Container,
            "setBackgroundResource",
            WidgetThemeBackgrounds.container(
                runBlocking {
                    // first() takes the flow's first emission, and runBlocking holds the calling
                    // thread until it arrives.
                    toDoListRepository.getUnreadCount().first()
                }
            )
        )
        views.setInt(
            R.id.rlWidgetTopBarContainer,
            "setBackgroundResource",
            WidgetThemeBackgrounds.topBar(
                runBlocking {
                    // A second, separate read of the same flow, so the top bar and container can
                    // in principle see different counts.
                    toDoListRepository.getUnreadCount().first()
                }
            )
        )

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
        // Without this the list would keep its cached rows even after the views above are
        // replaced.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.list_view)
    }
}
