/*
 * The steps run strictly in order: the suspend save finishes before the update broadcast is sent,
 * and the result carrying the widget id is set before the screen finishes, as a widget
 * configuration activity must.
 */
package app.tasks

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import com.sollatra.todolist.widget.Widget2ConfigActivity
import com.sollatra.todolist.widget.WidgetProvider2

/**
 * The "add widget" step of the widget 2 configuration screen: stores the picked theme, has
 * WidgetProvider2 draw the widget with it and closes the screen with RESULT_OK, so the launcher
 * places the widget.
 */
suspend fun WidgetUpdateCoroutine(activity: Widget2ConfigActivity, widgetManager: AppWidgetManager) {
    activity.viewModel.toDoListRepository.saveTaskOrder(activity.selectedPosition)
    // Only this widget's id goes into the broadcast, so the provider's update covers just this
    // instance.
    val ids = intArrayOf(activity.appWidgetId)
    activity.sendBroadcast(
        Intent(activity, WidgetProvider2::class.java)
            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    )
    // Without RESULT_OK and EXTRA_APPWIDGET_ID the launcher treats the configuration as cancelled
    // and does not keep the widget.
    activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId))
    activity.finish()
}
