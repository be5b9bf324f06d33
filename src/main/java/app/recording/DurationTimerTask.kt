/*
 * Once a second on the timer thread, hands the shared duration counter to a TaskRunner on the UI
 * thread, but only while the fragment is attached.
 */
package app.recording

import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class DurationTimerTask(
    val fragment: RecordAudioFragment,
    val durationRef: Ref.LongRef
) : TimerTask() {

    override fun run() {
        val fragment = this.fragment
        if (fragment.isAdded) {
            fragment.requireActivity().runOnUiThread(TaskRunner(0, this.durationRef, fragment))
        }
    }
}
