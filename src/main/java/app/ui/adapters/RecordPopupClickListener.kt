/*
 * One click listener class with two uses, fixed by which constructor is called. With a popup, a
 * click empties the shared string and closes the popup. With the recording fragment, a click plays
 * the file at the path held in the shared string, switches the fragment to its playing state,
 * starts progress updates and sets a completion callback.
 */
package app.ui.adapters

import android.media.MediaPlayer
import android.text.format.DateUtils
import android.view.View
import android.widget.PopupWindow
import app.recording.PlaybackCompletionListener
import app.recording.ProgressUpdater
import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment
import kotlin.jvm.internal.Ref

/**
 * Two click listeners selected with [type]:
 * type 0 clears the selected icon and dismisses the popup,
 * type 1 starts playback of the recording at the stored path.
 */
class RecordPopupClickListener : View.OnClickListener {

    /**
     * The value is 0 from the popup constructor and 1 from the fragment one; onClick casts target
     * according to it, so the cast always matches the constructor that was used.
     */
    private val type: Int
    private val target: Any
    private val state: Ref.ObjectRef<String>

    constructor(target: RecordAudioFragment, state: Ref.ObjectRef<String>) {
        this.type = 1
        this.target = target
        this.state = state
    }

    constructor(state: Ref.ObjectRef<String>, target: PopupWindow) {
        this.type = 0
        this.state = state
        this.target = target
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val popup = target as PopupWindow
                state.element = ""
                popup.dismiss()
            }
            else -> {
                val fragment = target as RecordAudioFragment
                // The new player is stored on the fragment before the try block, so it replaces
                // the earlier reference even when setup then fails.
                fragment.player = MediaPlayer()
                // A recording that can't be read or played leaves the play icon as it is.
                try {
                    fragment.player.setDataSource(state.element)
                    fragment.player.prepare()
                    fragment.player.start()
                } catch (e: Exception) {
                    return
                }
                fragment.binding!!.playIcon.visibility = View.GONE
                fragment.binding!!.pauseIcon.visibility = View.VISIBLE
                fragment.binding!!.durationSeekBar.max = fragment.player.duration
                fragment.binding!!.durationTotalText.text =
                    DateUtils.formatElapsedTime((fragment.player.duration / 1000).toLong()).toString()
                fragment.handler.postDelayed(
                    ProgressUpdater(fragment), 0L
                )
                fragment.player.setOnCompletionListener(PlaybackCompletionListener(fragment))
            }
        }
    }
}
