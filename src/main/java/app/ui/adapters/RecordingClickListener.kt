/*
 * One click listener class serves two unrelated screens, chosen by which constructor ran. Kind 0
 * handles a premium icon in the icon picker popup, and kind 1 stops an audio recording in
 * RecordAudioFragment. The four shared fields hold different types for each kind, so onClick casts
 * them back according to kind.
 */
package app.ui.adapters

import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment
import java.util.Timer
import kotlin.jvm.internal.Ref

class RecordingClickListener : View.OnClickListener {
    /**
     * This is 0 from the icon-picker constructor and 1 from the recording constructor, and it
     * never changes after construction.
     */
    private val kind: Int

    /**
     * For kind 0 this holds the chosen icon name, window holds the popup and context holds the
     * Context. For kind 1 it holds the recording timer, window holds the duration and context
     * holds the waveform timer.
     */
    private val selectedIcon: Ref.ObjectRef<*>
    private val owner: Any
    private val window: Any
    private val context: Any


    constructor(
        iconPickerFragment: TaskListAdapter,
        selectedIcon: Ref.ObjectRef<String>,
        popupWindow: PopupWindow,
        context: Context) {
        this.kind = 0
        this.selectedIcon = selectedIcon
        this.owner = iconPickerFragment
        this.window = popupWindow
        this.context = context
    }

    constructor(owner: RecordAudioFragment, theDuration: Ref.LongRef, timer: Ref.ObjectRef<Timer?>, timerForWave: Ref.ObjectRef<Timer?>) {
        this.kind = 1
        this.selectedIcon = timer
        this.owner = owner
        this.window = theDuration
        this.context = timerForWave
    }

    override fun onClick(v: View?) {
        // 0: premium icon in the icon picker popup; any other value: stop of an audio recording
        when (kind) {
            0 -> {
                when ((owner as TaskListAdapter).isPremium) {
                    true -> {
                        (selectedIcon as Ref.ObjectRef<String>).element = "ic_progress_5"
                        (window as PopupWindow).dismiss()
                    }

                    false -> (context as Context).startActivity(Intent(context as Context, PremiumActivity::class.java))
                }
                return
            }

            else -> {
                // The recorder is stopped first. Both timers are only cancelled and purged at the
                // end, and ?. skips either one that is null.
                val recorder = (owner as RecordAudioFragment).getRecorder()
                recorder.stop()
                val binding = owner.binding
                // binding must be non-null at click time, because !! throws otherwise. The
                // amplitude count is logged before and after the clear.
                val amplitudes = binding!!.waveformView.getAmplitudes()
                Log.d("waveformviewwc","amplitudes.size clear öncesi :  ${amplitudes.size}")
                amplitudes.clear()
                Log.d("waveformviewwc","amplitudes.size clear sonrası :  ${amplitudes.size}")

                // Hides the recording views and shows the playback and save controls, with the
                // seekbar and elapsed label reset to the start.
                binding.waveformView.setVisibility(View.GONE)
                binding.stopIcon.setVisibility(View.GONE)
                binding.recordTimeDuration.setVisibility(View.GONE)
                binding.editTextContainerBar.setVisibility(View.VISIBLE)
                binding.durationSliderBarContainer.setVisibility(View.VISIBLE)
                binding.durationSeekBar.setProgress(0)
                binding.playIcon.setVisibility(View.VISIBLE)
                binding.deleteButton.setVisibility(View.VISIBLE)
                binding.saveButtonDisabled.setVisibility(View.VISIBLE)
                // formatElapsedTime reads the value as seconds, so a duration of 75 shows 01:15.
                binding.durationTotalText.text = DateUtils.formatElapsedTime((window as Ref.LongRef).element)
                binding.durationText.text="00:00"
                (selectedIcon as Ref.ObjectRef<Timer?>).element?.cancel()
                (selectedIcon as Ref.ObjectRef<Timer?>).element?.purge()
                (context as Ref.ObjectRef<Timer?>).element?.cancel()
                (context as Ref.ObjectRef<Timer?>).element?.purge()
                return
            }
        }
    }
}
