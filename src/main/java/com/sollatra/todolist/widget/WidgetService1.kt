/*
 * Supplies the rows of a home-screen collection widget that lists the tasks of one category,
 * chosen by the launching intent. The service is injected with the repository, then gives each
 * widget request a new inner adapter that reads that repository directly. The adapter loads tasks
 * once when it is constructed, copies them into its row list in onCreate, and reloads them
 * whenever the host calls onDataSetChanged. Each row shows the name, a short date, the time and a
 * checkbox image. Each row also carries two fill-in intents that name the tapped task and say
 * whether to edit it or toggle its done state.
 */
package com.sollatra.todolist.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.data.contract.AppRepository
import app.helpers.DateFormatter
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.TaskItem
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import widget.WidgetService1Injector

@AndroidEntryPoint
class WidgetService1: RemoteViewsService() {

    /**
     * The @AndroidEntryPoint injection: the app graph fills the repository before onGetViewFactory reads it.
     */
    override fun onCreate() {
        super.onCreate()
        // The manual inject call is skipped when the field is already set, so injection happens at
        // most once per service instance.
        if (!::toDoListRepository.isInitialized) {
            (ServiceComponentManager(this).generatedComponent() as WidgetService1Injector).inject(this)
        }
    }

    /**
     * A new adapter is built for each request, so each one gets its own category index and row
     * list.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return WidgetFactoryAdapter(applicationContext,intent)
    }

    @Inject
    lateinit var toDoListRepository: AppRepository

    /**
     * It is an inner class so it can reach the service's injected repository, which must already
     * be set because init queries it.
     */
    inner class WidgetFactoryAdapter(
        private val context: Context,
        intent: Intent):
        RemoteViewsFactory {

        /**
         * A snapshot taken at construction and used only to seed items in onCreate.
         */
        private val tasks:List<TaskItem>
        /**
         * The rows actually served to the host: filled by onCreate, replaced by onDataSetChanged
         * and emptied by onDestroy.
         */
        private val items = arrayListOf<TaskItem>()
        private var dayIndex = -1
        private val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())


        init {
            // The value falls back to -1 only when the intent has no extras at all; with extras
            // but no "dayIndex" key, Bundle.getInt returns 0.
            dayIndex = intent.extras?.getInt("dayIndex") ?: -1
            tasks = toDoListRepository.getTasksOfCategoryId(dayIndex)

            intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,AppWidgetManager.INVALID_APPWIDGET_ID)
        }

        override fun onCreate() {
            tasks.forEach {
                items.add(it)
            }
        }

        override fun onDataSetChanged() {
            // Blocks the calling thread until the reload finishes, so getCount and getViewAt
            // called afterwards see the new list.
            runBlocking {
                withContext(Dispatchers.Main) {
                    val list = toDoListRepository.getTasksOfCategoryId(dayIndex)
                    // Clearing before addAll replaces the contents rather than appending, so
                    // repeated refreshes don't duplicate tasks.
                    items.clear()
                    items.addAll(list)
                }
            }
        }

        override fun onDestroy() {
            items.clear()
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getViewAt(position: Int): RemoteViews {
            val rv = RemoteViews(context.packageName, R.layout.item_widget_1_task_layout).apply {
                // A position at or beyond the current size, for example 5 when only 5 items remain
                // after a refresh, gets the bare layout with no text and no click intents.
                if (items.size > position) {
                    setTextViewText(R.id.tvWidgetTaskName,items[position].name)
                    setTextViewText(R.id.tvWidgetTaskDate,dateFormat.format(items[position].date)
                    )
                    setTextViewText(R.id.tvWidgetTaskTime,
                        DateFormatter.formatDateTime(items[position].date,items[position].isTimeSet, context)
                    )
                    // Done tasks get the checked image and strike-through text; other tasks have
                    // the name's paint flags reset to 0, so a reused view loses the strike.
                    if (items[position].taskDone) {
                        setImageViewResource(
                            R.id.cbWidgetTask,
                            R.drawable.ic_widget_checkbox_checked
                        )
                        setInt(
                            R.id.tvWidgetTaskName,
                            "setPaintFlags",
                            Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                        )
                    } else {
                        setImageViewResource(
                            R.id.cbWidgetTask,
                            R.drawable.ic_widget_checkbox_unchecked
                        )
                        setInt(
                            R.id.tvWidgetTaskName,
                            "setPaintFlags",
                            0
                        )}
                    // openTaskEdit on text click
                    Intent().apply {
                        // The host merges these extras into the collection's click template, so
                        // the receiver tells the two actions apart by WIDGET_EXTRA_TASK_ACTION and
                        // finds the task by WIDGET_EXTRA_TASK_ID.
                        putExtra("WIDGET_EXTRA_TASK_ACTION",
                            "sendToEditFragment")
                        putExtra("WIDGET_EXTRA_TASK_ID",
                            items[position].id)
                        setOnClickFillInIntent(R.id.tvWidgetTaskName,this)
                    }
                    // taskDoneChange on checkBox click
                    Intent().apply {
                        putExtra("WIDGET_EXTRA_TASK_ACTION",
                            "taskDoneChange")
                        putExtra("WIDGET_EXTRA_TASK_ID",
                            items[position].id)
                        setOnClickFillInIntent(R.id.cbWidgetTask,this)
                    }
                }

            }
            return rv
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids simply follow the position, which matches hasStableIds returning false below.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }
    }

}
