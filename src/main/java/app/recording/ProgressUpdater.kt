/*
 * Each run matches the seek bar and elapsed-time text to the player's position, then reposts
 * itself one second later on the fragment's handler.
 */
package app.recording

import android.text.format.DateUtils
import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment

class ProgressUpdater(val fragment: RecordAudioFragment) : Runnable {

    override fun run() {
        try {
            val fragment = this.fragment
            fragment.binding!!.durationSeekBar.setProgress(fragment.player.currentPosition)
            // The position is in milliseconds and is cut to whole seconds, e.g. 65400 becomes 65
            // and shows as 01:05.
            fragment.binding!!.durationText.setText(
                DateUtils.formatElapsedTime((this.fragment.player.getCurrentPosition() / 1000).toLong()).toString()
            )
            this.fragment.handler.postDelayed(this, 1000)
        } catch (e: Exception) {
            // Any failure sets the bar to zero and ends the loop, because no repost happens on
            // this path.
            this.fragment.binding!!.durationSeekBar.setProgress(0)
        }
    }
}
