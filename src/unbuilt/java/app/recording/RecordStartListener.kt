/*
 * On a click, records to a file named from the view model state's id and the selected id. It then
 * starts a one-second duration timer and a 100 ms wave timer, and switches the layout to the
 * recording controls, passing the path and timers out through the shared Ref holders.
 */
package app.recording

import android.view.View
import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment
import java.util.Timer
import kotlin.jvm.internal.Ref

class RecordStartListener(
    val fragment: RecordAudioFragment,
    val pathRef: Ref.ObjectRef<String?>,
    val durationRef: Ref.LongRef,
    val timerRef: Ref.ObjectRef<Timer?>,
    val waveTimerRef: Ref.ObjectRef<Timer?>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = this.fragment
        fragment.recordDirectory.value.mkdir()
        val str = fragment.requireContext().filesDir.absolutePath
        val recordAudioState = fragment.recordViewModel.value as RecordAudioState
        val pathForSong = str + "/record/" + recordAudioState.id + "_" + fragment.selectedId + ".3gp"
        // Builds the same path again from filesDir's string form and stores it in pathRef, e.g. id
        // 7 and selected id 3 give .../record/7_3.3gp.
        pathRef.element = fragment.requireContext().filesDir.toString() + "/record/" + (fragment.recordViewModel.value as RecordAudioState).id + "_" + fragment.selectedId + ".3gp"
        fragment.recorder.setAudioSource(1)
        fragment.recorder.setOutputFormat(1)
        fragment.recorder.setAudioEncoder(1)
        fragment.recorder.setOutputFile(pathForSong)
        // prepare must succeed before start; if it fails, onClick throws before any timer starts
        // or any view changes.
        fragment.recorder.prepare()
        fragment.recorder.start()
        durationRef.element = 0
        // also stores each Timer in its ref before scheduling it, so the ref already holds the
        // timer when the first run fires at delay 0.
        Timer().also { timerRef.element = it }.scheduleAtFixedRate(DurationTimerTask(fragment, durationRef), 0, 1000)
        Timer().also { waveTimerRef.element = it }.scheduleAtFixedRate(WaveTimerTask(fragment), 0, 100)
        fragment.binding!!.recordBar.setVisibility(View.GONE)
        fragment.binding!!.stopIcon.setVisibility(View.VISIBLE)
        fragment.binding!!.recordingPlayPauseIconsContainer.setVisibility(View.VISIBLE)
        fragment.binding!!.recordTimeDuration.setVisibility(View.VISIBLE)
        fragment.binding!!.waveformView.setVisibility(View.VISIBLE)
    }
}
