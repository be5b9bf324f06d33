/*
 * One click listener that serves two screens, picked by which constructor built it, with ref as a
 * shared mutable holder. In the flag popup it writes an icon name into the holder and closes the
 * popup. On the record screen it reads the file path from the holder, measures the recording,
 * sends an attachment back to an earlier navigation destination and resets the recording controls.
 */
package app.ui.adapters

import android.media.MediaPlayer
import android.view.View
import android.widget.PopupWindow
import androidx.navigation.fragment.findNavController
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment
import kotlin.jvm.internal.Ref

// kind 0 picks the purple flag in the flag popup, kind 1 saves the recorded audio as an attachment
class AudioRecordClickListener private constructor(
    private val kind: Int,
    private val target: Any,
    private val ref: Ref.ObjectRef<String>
) : View.OnClickListener {

    /**
     * Record-screen form: ref.element must already hold the recorded file path when the click
     * happens.
     */
    constructor(fragment: RecordAudioFragment, path: Ref.ObjectRef<String>) : this(1, fragment, path)

    /**
     * Flag-popup form: whoever created the holder reads the chosen icon name from it after the
     * popup closes.
     */
    constructor(selectedIcon: Ref.ObjectRef<String>, popupWindow: PopupWindow) : this(0, popupWindow, selectedIcon)

    override fun onClick(it: View) {
        // Any kind other than 0 takes the record path, so only 0 selects the flag behaviour.
        when (kind) {
            0 -> {
                val popupWindow = target as PopupWindow
                ref.element = "ic_flag_purple"
                popupWindow.dismiss()
            }

            else -> {
                val fragment = target as RecordAudioFragment
                // The player is used only to read the file's length; getDuration gives
                // milliseconds, or -1 when no duration is available.
                val mediaPlayer = MediaPlayer()
                mediaPlayer.setDataSource(ref.element)
                mediaPlayer.prepare()
                mediaPlayer.stop()
                val duration = mediaPlayer.duration
                mediaPlayer.release()
                val name = fragment.binding.editTextName.text.toString()
                // If selectedId is null, no attachment is built and no navigation happens, but the
                // controls below are still reset.
                fragment.selectedId?.let { id ->
                    val attachmentDetailRecord = AttachmentDetail(
                        id = id,
                        name = name,
                        duration = duration.toLong(),
                        uri = null,
                        isRecord = true
                    )
                    // Only cameFrom values 1 and 2 map to a destination; any other value gives
                    // null, so nothing is sent and the back stack is left as it is.
                    val destinationWithId = when (fragment.args.cameFrom) {
                        1 -> R.id.TaskAddOldFragment
                        2 -> R.id.taskAddDialogFragment
                        else -> null
                    }

                    // The value is stored in the destination's savedStateHandle before popping, so
                    // that screen can read "sendAttachmentDetailRecord" when it resumes;
                    // getBackStackEntry throws if the destination is not on the back stack.
                    destinationWithId?.let { destination ->
                        fragment.findNavController().getBackStackEntry(destination).savedStateHandle
                            .set("sendAttachmentDetailRecord", attachmentDetailRecord)
                        fragment.findNavController().popBackStack(destination, false)
                    }
                }
                // Runs whatever the navigation outcome, returning the screen to its
                // record-bar-only state.
                fragment.binding.saveButton.visibility = View.GONE
                fragment.binding.recordTimeDuration.visibility = View.GONE
                fragment.binding.stopIcon.visibility = View.GONE
                fragment.binding.playIcon.visibility = View.GONE
                fragment.binding.deleteButton.visibility = View.GONE
                fragment.binding.recordBar.visibility = View.VISIBLE
            }
        }
    }
}
