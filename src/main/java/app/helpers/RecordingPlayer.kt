/*
 * Plays voice recordings stored under the app's files directory and opens attachments. It holds
 * one shared MediaPlayer and one main-thread Handler for progress updates. playRecording replaces
 * the player, starts playback, switches the views to their active state and posts a SeekBarUpdater
 * at once; PlaybackCompletionListener switches them back when playback ends. deleteRecording stops
 * the shared player, removes the file and clears pending progress callbacks. openAttachment and
 * openMediaViewer launch activities for an entry chosen by position from the attachment list.
 */
package app.helpers

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.ui.imageView.ImageViewActivity
import com.sollatra.todolist.ui.videoView.VideoViewActivity
import java.io.File

object RecordingPlayer {
    @JvmField
    var mediaPlayer: MediaPlayer = MediaPlayer()
    @JvmField
    val progressHandler: Handler = Handler(Looper.getMainLooper())
    fun playRecording(
        context: Context,
        itemId: Int,
        index: Int,
        playIcon: ImageView,
        pauseIcon: ImageView,
        progressBar: SeekBar,
        currentTimeText: TextView,
        durationText: TextView,
        idleContentView: ConstraintLayout,
        activeContentView: ConstraintLayout,
    ) {
        // Recordings are named itemId_index.3gp inside the record folder, so item 7, index 2 is
        // record/7_2.3gp. deleteRecording builds the same path.
        val recordFilePath =
            context.filesDir.toString() + "/record/" + itemId + "_" + index + ".3gp"
        Log.d("erenatt", "editnewfr path: $recordFilePath ")
        // A new player for every call; the one held before and its progress updates are released first.
        progressHandler.removeCallbacksAndMessages(null)
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(recordFilePath)
        // If prepare or start throws, the exception is swallowed and the views below are still
        // switched to their active state.
        try {
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: java.lang.Exception) {
        }
        playIcon.visibility = View.GONE
        pauseIcon.visibility = View.VISIBLE
        idleContentView.visibility = View.GONE
        activeContentView.visibility = View.VISIBLE
        // The seek bar range is the duration in milliseconds. formatElapsedTime takes seconds, so
        // 125000 ms is shown as 02:05.
        progressBar.max = mediaPlayer.duration
        val duration = mediaPlayer.duration.toLong()
        durationText.text = DateUtils.formatElapsedTime(duration / 1000).toString()
        // A delay of 0 queues the first progress update on the main looper right away. The
        // removeCallbacksAndMessages(null) calls in this object clear it again.
        progressHandler.postDelayed(
            SeekBarUpdater(
                progressBar,
                currentTimeText
            ), 0
        )
        mediaPlayer.setOnCompletionListener(
            PlaybackCompletionListener(
                pauseIcon,
                playIcon,
                idleContentView,
                activeContentView
            )
        )
    }

    fun openAttachment(
        position: Int,
        context: Context,
        attachments: ArrayList<AttachmentDetail>
    ) {
        val uri = attachments.get(position).uri
        // uri!! throws if the entry has no uri. Failures from startActivity, for example when no
        // app can handle the intent, are caught and ignored.
        val intentUri = Uri.parse(uri!!)
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.type = "*/*"
            intent.data = intentUri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        } catch (exception: Exception) {
        }
    }

    fun openMediaViewer(
        position: Int,
        context: Context,
        attachments: ArrayList<AttachmentDetail>
    ) {
        // The image and video checks are independent of each other. In both cases the uri is
        // passed in the "theUri" extra.
        if (attachments.get(position).isImage) {
            Intent(
                context,
                ImageViewActivity::class.java
            ).apply {
                putExtra("theUri", attachments.get(position).uri)
                context.startActivity(this)
            }
        }
        if (attachments.get(position).isVideo) {
            Intent(
                context,
                VideoViewActivity::class.java
            ).apply {
                putExtra("theUri", attachments.get(position).uri)
                context.startActivity(this)
            }
        }
    }
    fun deleteRecording(
        context: Context,
        itemId: Int,
        index: Int
    ) {
        // Playback stops before the file is removed. Afterwards the player is replaced by a new,
        // unprepared one and pending progress updates are dropped.
        mediaPlayer.stop()
        val recordFile =
            File(context.filesDir.absolutePath + "/record/" + itemId + "_" + index + ".3gp")
        if (recordFile.exists()) {
            recordFile.delete()
        }

        mediaPlayer = MediaPlayer()
        progressHandler.removeCallbacksAndMessages(null)

    }
}
