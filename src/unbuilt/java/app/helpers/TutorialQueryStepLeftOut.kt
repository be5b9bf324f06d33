// Left out: Firebase datatransport's event-store query callback (EventStore.DatabaseFunction) merged into this class by the decompiler; no own code calls it.
package app.helpers

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import eventstore.EventStore
import eventstore.MetricsCursorReader
import guide.TooltipDismissListener
import metrics.MetricsReport
import ui.morph.TooltipView

// Shared callback: the fields hold either the tutorial step state or the query state,
// depending on which interface the instance is used through.
class TutorialQueryStep : TooltipDismissListener, EventStore.DatabaseFunction {
    /**
     * The fields are typed Any because the query use keeps a store, a parameter map and a builder
     * in them.
     */
    val context: Any
    val view: Any
    /**
     * A String in both uses: the tooltip title in onDismiss, or the SQL text that apply runs.
     */
    val subtitle: String
    val onEnd: Any

    /**
     * Only stores the tutorial values; nothing is shown until onDismiss runs.
     */
    constructor(
        context: Context,
        view: View,
        subtitle: String,
        onEnd: () -> Unit
    ) {
        this.context = context
        this.view = view
        this.subtitle = subtitle
        this.onEnd = onEnd
    }

    override fun onDismiss() {
        // The casts fail unless the instance was built with the tutorial constructor.
        val context = this.context as Context
        val taskEditViewListener = view as View
        val tutorialEnd = subtitle
        // The unchecked cast to a function type is only checked when the function is invoked.
        val endListener = onEnd as () -> Unit

        // Wrapping the end callback this way means it runs through ListenerAdapter.onDismiss when
        // this new tooltip is dismissed.
        val tutorialDetailViewTutorialListener =
            ListenerAdapter(endListener)
        // The tooltip is anchored to the view and uses the subtitle as its title, with title text
        // at 14 and content text at 12.
        TooltipView(context, taskEditViewListener).apply {
            alignMode = 2
            dismissMode = 2
            pointerMode = 1
            setTitle(tutorialEnd)
            setTitleTextSize(14)
            setContentTextSize(12)
            // Set before show(), so a dismissal right after showing still reaches endListener.
            dismissListener = tutorialDetailViewTutorialListener
        }.show()
    }

    /**
     * Runs the query held in subtitle with no bind arguments, and reads rows through
     * MetricsCursorReader.
     */
    override fun apply(value: Any?): Any {
        // Works only when the fields hold an EventStore, a map and a MetricsReport.Builder.
        val dao = this.context as EventStore
        val params = view as Map<String, Any?>
        val mapp = onEnd as MetricsReport.Builder
        val query = value as SQLiteDatabase
        val count = EventStore.defaultEncoding
        // No arguments are bound, so the SQL in subtitle is run as written.
        val emptyArray: Array<String?> = arrayOfNulls<String>(0)
        // The cursor and reader go to useCursor, and its result is cast to MetricsReport, so any
        // other return type throws ClassCastException.
        return EventStore.useCursor(query.rawQuery(this.subtitle, emptyArray), MetricsCursorReader(dao, params, mapp)) as MetricsReport
    }

}
