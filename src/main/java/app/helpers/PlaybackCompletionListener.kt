/*
 * Restores a recording row's idle look when a MediaPlayer finishes. It shows the play icon and
 * idle container and hides the pause icon and active container, reversing what playRecording does
 * when playback starts.
 */
package app.helpers

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

class PlaybackCompletionListener(
    private val pauseIcon: ImageView,
    private val playIcon: ImageView,
    private val idleContainer: ConstraintLayout,
    private val activeContainer: ConstraintLayout
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        pauseIcon.visibility = View.GONE
        playIcon.visibility = View.VISIBLE
        idleContainer.visibility = View.VISIBLE
        activeContainer.visibility = View.GONE
    }

}
