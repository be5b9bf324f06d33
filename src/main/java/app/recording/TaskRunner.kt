/*
 * Runs a UI-thread job picked by kind; only kind 0 has a branch, so any other value does nothing.
 */
package app.recording

import android.text.format.DateUtils
import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment
import kotlin.jvm.internal.Ref

// kind selects which of the three jobs this runnable performs
class TaskRunner(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (this.kind) {
            0 -> {
                val durationRef = this.first as Ref.LongRef
                val recordAudioFragment = this.second as RecordAudioFragment
                // Adding before formatting means the first tick, which fires right after the
                // counter is reset to 0, shows 00:01, and each later tick adds one second.
                durationRef.element++
                val durationText: String = DateUtils.formatElapsedTime(durationRef.element)
                recordAudioFragment.binding!!.recordTimeDuration.setText(durationText)
            }
        }
    }
}
