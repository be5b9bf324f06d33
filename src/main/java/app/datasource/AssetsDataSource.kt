package app.datasource

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import app.data.contract.DateQueryLoader
import com.sollatra.todolist.domain.enums.EventType
import com.sollatra.todolist.domain.models.ToDoListEventDM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.Calendar
import java.util.Date

class AssetsDataSource(context: Context) : DateQueryLoader {
    private val contentResolver: ContentResolver by lazy { context.contentResolver }
    internal val calendar: Calendar = Calendar.getInstance()
    /**
     * The column order sets the cursor indexes that queryEvents reads: 0 is the event id, 1 the
     * begin time, 2 the title and 3 the description.
     */
    private val eventProjection = arrayOf(
        CalendarContract.Instances.EVENT_ID,
        CalendarContract.Instances.BEGIN,
        CalendarContract.Instances.TITLE,
        CalendarContract.Instances.DESCRIPTION
    )

    override suspend fun loadItemsForDate(date: Date): List<ToDoListEventDM> =
        CoroutineScope(Dispatchers.Default).async(
            block = SelectedDateEventsContinuation(this@AssetsDataSource, date)
        ).await()


    override suspend fun loadCountsForDate(date: Date): Int =
        CoroutineScope(Dispatchers.Default).async(
            block = AllCalendarEventsContinuation(this@AssetsDataSource, date)
        ).await()

    /**
     * Appends start and then end as path segments after the Instances content URI, so the provider
     * returns the instances that fall inside that time range.
     */
    internal fun buildInstancesUri(start: Long, end: Long): Uri {
        val builder: Uri.Builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
        ContentUris.appendId(builder, start)
        ContentUris.appendId(builder, end)
        return builder.build()
    }

    /**
     * A null cursor gives an empty list, and a null title or description becomes an empty string.
     */
    internal fun queryEvents(uri: Uri): ArrayList<ToDoListEventDM> {
        val list = ArrayList<ToDoListEventDM>()
        val c: Cursor? = contentResolver.query(uri, eventProjection, null, null, null)
        c?.let {
            while (it.moveToNext()) {
                val eventID = it.getLong(0)
                val start = it.getLong(1)
                val title = it.getString(2).orEmpty()
                val desc = it.getString(3).orEmpty()
                val type = EventType.CALENDAR_EVENT
                list += ToDoListEventDM(eventID, start, title, desc, type)
            }
        }
        c?.close()
        return list
    }
}
