/*
 * Sends a day-click broadcast to the second widget provider for a bound widget id, then inspects
 * the RemoteViews that Robolectric's AppWidgetManager shadow recorded for it. The provider's
 * repository field is set by hand, as injection would set it. After onReceive the main looper is
 * pumped for about a second, so the background redraw can land. listedDay and ringed read that
 * result: the day index carried by the list's service intent, and whether a day title has the ring
 * background.
 */
package com.sollatra.todolist.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.RemoteViewsAdapter
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.datasource.mainDataStore
import app.datasource.PreferencesDataStore.PreferenceKeys.firstTimeTutorialShownKey
import app.rating.ToDoListRepositoryImpl
import com.sollatra.todolist.R
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import support.DataLayer

@RunWith(RobolectricTestRunner::class)
class WidgetProvider2Test {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = AppWidgetManager.getInstance(context)
    private lateinit var realm: Realm
    private lateinit var repository: ToDoListRepositoryImpl

    @Before
    fun open() {
        // One write clears the main preferences and marks the first-time tutorial as seen.
        runBlocking { context.mainDataStore.edit { it.clear(); it[firstTimeTutorialShownKey] = true } }
        realm = DataLayer.openRealm(context)
        repository = DataLayer.repository(context, realm)
    }

    @After
    fun close() {
        realm.close()
    }

    /** A broadcast to widget 2, received as the app graph injects the provider. */
    private fun receive(intent: Intent) {
        // The provider is constructed directly, so its injected field has to be filled in before
        // onReceive.
        WidgetProvider2().apply { toDoListRepository = repository }.onReceive(context, intent)
        // The provider redraws from a background coroutine that posts to the main thread.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    /** The day whose tasks the widget's list asks WidgetService1 for. */
    private fun listedDay(widgetId: Int): Int {
        val list = shadowOf(manager).getViewFor(widgetId).findViewById<ListView>(R.id.widget2ListView)!!
        // The list keeps its RemoteViewsAdapter in a private field, read here by reflection. The
        // dayIndex extra of its service intent reads as -1 when it is absent.
        val adapter = ReflectionHelpers.getField<RemoteViewsAdapter>(list, "mRemoteAdapter")
        return adapter.remoteViewsServiceIntent.getIntExtra("dayIndex", -1)
    }

    private fun ringed(widgetId: Int, dayTitle: Int): Boolean {
        val title = shadowOf(manager).getViewFor(widgetId).findViewById<TextView>(dayTitle)!!
        // A title counts as ringed only if its background was created from bg_ring_black_s6; a
        // null background means no ring.
        return title.background != null && shadowOf(title.background).createdFromResId == R.drawable.bg_ring_black_s6
    }

    @Test
    fun aDayTapListsThatDaysTasks() {
        val widgetId = 21
        shadowOf(manager).bindAppWidgetId(widgetId, ComponentName(context, WidgetProvider2::class.java))

        receive(
            Intent(context, WidgetProvider2::class.java)
                .setAction("WIDGET_DAY_CLICK_ACTION_2")
                .putExtra("selectedDay", "tuesday")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        )

        // "tuesday" maps to day index 2, with Sunday counted as 0.
        assertEquals(2, listedDay(widgetId))
        assertEquals(true, ringed(widgetId, R.id.tuesdayTitle))
        assertEquals(false, ringed(widgetId, R.id.sundayTitle))
    }
}
