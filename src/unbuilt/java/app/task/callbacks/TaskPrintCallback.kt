package app.task.callbacks

import android.support.v4.media.a_2
import app.tasks.TaskPrintAttributes
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import com.google.android.gms.internal.ads.k_2

internal class TaskPrintCallback(private val fragment: TaskAddOldFragment) : a_2() {
    /**
     * Only a finished print is logged; the other callbacks below are intentionally no-ops.
     */
    override fun t0(result: k_2?) {
        fragment.analytics.logEvent(
            category = null,
            data = "TaskPrinted"
        )
    }

    override fun m0(pInfo: TaskPrintAttributes?) {}

    override fun o0() {}

    override fun s0() {}

    override fun v0(log: String) {}
}
