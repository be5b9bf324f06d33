/*
 * When the media player finishes playback, hides the fragment's pause icon and shows its play icon
 * so the controls can start another play.
 */
package app.recording

import android.media.MediaPlayer
import android.view.View
import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment

class PlaybackCompletionListener(val fragment: RecordAudioFragment) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        val fragment = this.fragment
        fragment.binding!!.pauseIcon.setVisibility(View.GONE)
        fragment.binding!!.playIcon.setVisibility(View.VISIBLE)
    }
}
