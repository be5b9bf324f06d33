/*
 * Walks the attachment flow of the add-task dialog from a fresh install, on a 360x1000 dp screen:
 * photos, a video, a recording and an audio file are picked, opened or played, and one is deleted
 * before the task is saved. attach opens the attach screen, taps a picker, takes the intent the
 * app started for a result and answers it with RESULT_OK and files written to the cache directory.
 * Photos are copied off the main thread, so attach waits for the dialog's attachment count to
 * change. Playback is checked through RecordingPlayer's shared mediaPlayer.
 */
package com.sollatra.todolist.ui.main

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.helpers.RecordingPlayer
import app.ui.adapters.AttachmentAdapter
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.databinding.FragmentAttachFileBinding
import com.sollatra.todolist.ui.imageView.ImageViewActivity
import com.sollatra.todolist.ui.main.TaskAddNew.AttachFileFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import com.sollatra.todolist.ui.videoView.VideoViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration
import support.FreshInstall

/** Attachments of a task being added, from the start: photos, a video, a recording and an audio file; viewers, playback, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class FromStartAttachmentsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set by openAddDialog; every helper that reads a screen uses it, so openAddDialog has to run
     * first in each test.
     */
    private lateinit var main: MainActivity

    @Before
    fun freshInstall() = FreshInstall.begin(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Finds the fragment of type T shown in the main screen.
     */
    private inline fun <reified T : Fragment> screen(): T = Start.screen(main)

    /**
     * Writes 64 bytes, the values 0 to 63, into a cache file of that name and returns its file
     * URI. Calling it again with the same name rewrites the file and gives an equal URI, which the
     * video check depends on.
     */
    private fun file(name: String) = Uri.fromFile(File(app.cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) })

    /** Opens the attach screen from the add dialog, taps one picker and answers the system screen it starts. */
    private fun attach(picker: (FragmentAttachFileBinding) -> View, result: Intent): Intent {
        screen<TaskAddDialogFragment>().binding!!.attachmentIcon.performClick()
        picker(FragmentAttachFileBinding.bind(screen<AttachFileFragment>().requireView())).performClick()
        // The picker tap must have started an activity for a result; its intent is returned so
        // tests can check its action.
        val started = shadowOf(main).nextStartedActivityForResult.intent
        // The count taken before the answer is what the wait below compares against.
        val before = screen<TaskAddDialogFragment>().attachmentViewModel.attachments.size
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, result)
        // Photos are copied off the main thread before they come back to the dialog.
        val end = System.currentTimeMillis() + 5000
        // Settles 50 ms at a time for up to five seconds until the count moves. If nothing is ever
        // added, the loop stops at the deadline and the test's own asserts decide.
        while (screen<TaskAddDialogFragment>().attachmentViewModel.attachments.size == before && System.currentTimeMillis() < end) Start.settle(main, 50)
        Start.settle(main, 100)
        return started
    }

    /** The main screen started and its add dialog opened. */
    private fun openAddDialog() {
        main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
        main.binding.fab.performClick()
        Start.settle(main, 500)
    }

    private fun rows(): List<RecyclerView.ViewHolder> {
        val recycler = screen<TaskAddDialogFragment>().binding!!.attachmentRecycler
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // every row must fit on the tall test screen.
        return (0 until recycler.adapter!!.itemCount).map { recycler.findViewHolderForAdapterPosition(it)!! }
    }

    @Test
    fun photosAVideoARecordingAndAnAudioFileAreAttachedOpenedPlayedAndOneIsDeleted() {
        openAddDialog()

        val photos = Intent().apply {
            clipData = ClipData.newRawUri(null, file("one.jpg")).apply { addItem(ClipData.Item(file("two.jpg"))) }
        }
        // Photos are picked through the system photo picker.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, attach({ it.photoPickerContainer }, photos).action)
        attach({ it.videoPickerContainer }, Intent().setData(file("clip.mp4")))
        // The recording picker needs RECORD_AUDIO granted before it starts the system recorder.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val record = attach({ it.recordPickerContainer }, Intent().setData(file("voice.3gp")))
        assertEquals(MediaStore.Audio.Media.RECORD_SOUND_ACTION, record.action)
        attach({ it.filePickerContainer }, Intent().setData(file("song.mp3")))

        val rows = rows()
        // The two photos and the video get media rows, and the recording and the audio file get
        // record rows.
        assertEquals(listOf(AttachmentAdapter.MediaViewHolder::class, AttachmentAdapter.MediaViewHolder::class,
            AttachmentAdapter.MediaViewHolder::class, AttachmentAdapter.RecordViewHolder::class, AttachmentAdapter.RecordViewHolder::class),
            rows.map { it::class })

        // The first photo, copied into the app, opens in the image viewer; the video in the video viewer, whose player
        // is released when it is left.
        (rows[0] as AttachmentAdapter.MediaViewHolder).binding.image.performClick()
        val image = Start.settle(main, 200)!!
        assertEquals(ImageViewActivity::class.java.name, image.component!!.className)
        // The viewer is given the copy under filesDir/image, not the cache file that was picked.
        assertTrue(image.getStringExtra("theUri")!!.startsWith(Uri.fromFile(File(app.filesDir, "image")).toString()))
        Start.launch(image).also { Start.settle(it, 300) }
        (rows[2] as AttachmentAdapter.MediaViewHolder).binding.image.performClick()
        val video = Start.settle(main, 200)!!
        assertEquals(VideoViewActivity::class.java.name, video.component!!.className)
        // Building the viewer from the intent lets the test pause, stop and destroy it itself.
        val viewer = Robolectric.buildActivity(VideoViewActivity::class.java, video).setup()
        Start.settle(viewer.get(), 300)
        // file("clip.mp4") rewrites the same file and gives an equal URI, so the player's current
        // item is the video that was picked.
        assertEquals(file("clip.mp4"), viewer.get().getPlayer().currentMediaItem!!.localConfiguration!!.uri)
        viewer.pause().stop().destroy()

        // The recording plays back.
        val recording = rows[3] as AttachmentAdapter.RecordViewHolder
        recording.binding.playIcon.performClick()
        idle()
        assertTrue(RecordingPlayer.mediaPlayer.isPlaying)
        assertEquals(View.VISIBLE, recording.binding.pauseIcon.visibility)

        // Deleting the recording removes its file and leaves four attachments, kept with the task when it is added.
        val recorded = File(app.filesDir, "record/" + screen<TaskAddDialogFragment>().attachmentViewModel.attachments[3].name)
        assertTrue(recorded.exists())
        recording.binding.deleteIcon.performClick()
        idle()
        // Deleting removes the file from disk as well as its row.
        assertFalse(recorded.exists())
        assertEquals(4, rows().size)
        val dialog = screen<TaskAddDialogFragment>()
        dialog.binding!!.titleEdit.setText("Holiday")
        dialog.binding!!.addTaskButton.performClick()
        Start.settle(main, 1000)
        // single() also checks that the add produced exactly one stored task.
        val stored = (app as ToDoList).toDoListRepository.getAllTaskItems().single()
        assertEquals(4, stored.attachment.attachmentList!!.size)
    }

    @Test
    fun aPhotoThatCannotBeReadIsSkippedAndTheScreenStaysUsable() {
        openAddDialog()

        // The second photo is gone by the time the app copies it.
        val photos = Intent().apply {
            // The second item points to a cache file that was never written.
            clipData = ClipData.newRawUri(null, file("one.jpg")).apply { addItem(ClipData.Item(Uri.fromFile(File(app.cacheDir, "missing.jpg")))) }
        }
        attach({ it.photoPickerContainer }, photos)

        assertEquals(1, screen<TaskAddDialogFragment>().attachmentViewModel.attachments.size)
        // FLAG_NOT_TOUCHABLE is cleared, so the window takes touches again after the failed copy.
        assertEquals(0, main.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    @Test
    fun playingARecordingAgainStopsTheEarlierPlayback() {
        openAddDialog()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        attach({ it.recordPickerContainer }, Intent().setData(file("voice.3gp")))

        val recording = rows().single() as AttachmentAdapter.RecordViewHolder
        recording.binding.playIcon.performClick()
        idle()
        // The player from the first tap is kept so its state can be checked after the second tap.
        val first = RecordingPlayer.mediaPlayer
        recording.binding.playIcon.performClick()
        idle()

        // Only the new playback is heard; the earlier one has been stopped and let go.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        // RecordingPlayer.mediaPlayer now points to a different player, and that one is playing.
        assertTrue(RecordingPlayer.mediaPlayer !== first && RecordingPlayer.mediaPlayer.isPlaying)
    }
}
