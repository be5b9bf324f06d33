/*
 * Full-screen alarm screen for a single task. It wakes the device, shows over the lock screen,
 * plays a looping alarm sound picked from the stored sound setting, and shows the current time,
 * date, task name and an optional native ad. The task id arrives as an intent extra, and the view
 * model's flows drive the work: dialog picks the sound, action sets the title, message supplies
 * the ad and isLoading ends a snooze. Four buttons snooze, mark the task done, edit it or turn the
 * alarm off. The media player and the wake lock taken at creation are both released in onDestroy.
 */
package com.sollatra.todolist.notification

import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import jobs.BaseActivity
import app.notification.jobs.WakeLockHelper
import app.nativead.bindFeedNativeAd
import app.utils.formatTime
import com.sollatra.todolist.ui.main.MainActivity
import android.content.Intent
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ActivityNotificationBinding
import com.sollatra.todolist.databinding.FeedAdBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NotificationActivity : BaseActivity() {

    private lateinit var binding: ActivityNotificationBinding

    /**
     * Read lazily from the launching intent. A missing "theTaskId" extra gives ZERO, which is then
     * used both as the notification id to cancel and as the task id to look up.
     */
    private val theTaskId by lazy {
        intent.getIntExtra(
            "theTaskId",
            ZERO
        )
    }

    private val viewModel: NotificationActivityViewModel by viewModels()

    companion object {
        const val ZERO = 0
    }

    /**
     * Created with the activity but configured only after the sound setting arrives. It is set to
     * null after release in onDestroy, so the null-safe calls elsewhere then skip it.
     */
    private var mediaPlayer: MediaPlayer? = MediaPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draw content behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The wake lock stays held for the activity's lifetime and is released in onDestroy only
        // if it is still held.
        WakeLockHelper.acquireWakeLock(this)

        lifecycleScope.launch {
            // The sound choice is read once, as soon as the stored settings give it. A later change to
            // the dialog value does not switch the sound that is already playing.
            val selectedSound = viewModel.dialog.filterNotNull().first()

            // Sound ids without a resource of their own fall back to the default alarm
            val audioResId =
                when (selectedSound) {
                    // For example, a stored value of 209 plays alarm_ethereal, while 204 or 207
                    // have no branch of their own and play alarm_automatic.
                    202 -> R.raw.alarm_above
                    203 -> R.raw.alarm_bahubali
                    205 -> R.raw.alarm_boat
                    206 -> R.raw.alarm_ceremonial_dance
                    208 -> R.raw.alarm_energetic_rock
                    209 -> R.raw.alarm_ethereal
                    210 -> R.raw.alarm_extreme_danger
                    211 -> R.raw.alarm_fresh_time
                    212 -> R.raw.alarm_funny
                    213 -> R.raw.alarm_megaepic
                    216 -> R.raw.alarm_viking
                    else -> R.raw.alarm_automatic
                }

            // Builds an android.resource URI from the package name and the numeric resource id, so
            // setDataSource can open the raw sound file.
            val uri = Uri.Builder()
                .scheme("android.resource")
                .authority(packageName)
                .appendPath(audioResId.toString())
                .build()
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.USAGE_ALARM)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()
            )
            mediaPlayer?.setWakeMode(
                this@NotificationActivity.applicationContext,
                PowerManager.PARTIAL_WAKE_LOCK
            )
            // Looping keeps the alarm sounding until the player is stopped in onDestroy.
            // setDataSource must come before the synchronous prepare(), and prepare() before
            // start(); the player would reject them in any other order.
            mediaPlayer?.isLooping = true
            mediaPlayer?.setDataSource(this@NotificationActivity, uri)
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        }

        /**
         * Transparent status bar, black navigation bar
         */
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.BLACK
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false

        // Show over the lock screen, dismiss the keyguard, turn the screen on and keep it on
        window.addFlags(
            android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    android.view.WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    android.view.WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
        )

        // Starts loading the task. Its name reaches the screen through the action flow collected
        // below.
        viewModel.loadTask(theTaskId)
        // Time and date show the moment the screen opened, not the task's scheduled time, and they
        // are never refreshed afterwards.
        binding.alarmTime.text = formatTime(System.currentTimeMillis())
        binding.alarmDate.text =
            SimpleDateFormat(
                "EEEE, MMMM dd",
                Locale.getDefault()
            ).format(Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }.time)

        lifecycleScope.launch {
            // Collection stops when the activity leaves STARTED and resumes on return. A null
            // emission is ignored, so the previous title stays in place.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.action.collect { task ->
                    task?.let {
                        binding.taskTitle.text = it.name
                    }
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.message.collect { ad ->
                    if (ad != null) {
                        // Inflated without attaching to the container so the container can be
                        // emptied first. removeAllViews then keeps only the newest ad when another
                        // one is emitted.
                        val adBinding = FeedAdBinding.inflate(
                            LayoutInflater.from(this@NotificationActivity),
                            binding.smallAdContainer,
                            false
                        )
                        ad.bindFeedNativeAd(adBinding)

                        binding.smallAdContainer.removeAllViews()
                        binding.smallAdContainer.addView(adBinding.root)
                        binding.smallAdContainer.isVisible = true
                    }
                }
            }
        }

        binding.snoozeButton.setOnClickListener {
            this.FinishCollectorJob()
        }

        binding.markAsDone.setOnClickListener {
            this.DismissTaskJob()
        }

        binding.closeIcon.setOnClickListener {
            this.TurnOffTaskJob()
        }

        binding.editButton.setOnClickListener {
            this.ReenableTaskJob()
        }
    }

    /**
     * Cancels the notification posted under the task id, marks the stored task done, and closes.
     * If the task is not found, the notification is still cancelled and the screen still closes.
     */
    private fun DismissTaskJob() = run {
        lifecycleScope.launch {
            // ✅ Dismiss notification
            val notificationManager = NotificationManagerCompat.from(this@NotificationActivity)
            notificationManager.cancel(theTaskId)

            // ✅ Mark the task as done
            val task = viewModel.settingsRepository.getTaskItem(theTaskId)
            if (task != null) {
                viewModel.preferencesStore.updateDoneStatus(task, true)
            }
            finish() // ✅ Close activity
        }
    }

    /**
     * Asks the view model to snooze, then closes as soon as isLoading emits true. Until then the
     * screen stays open and the sound keeps playing.
     */
    private fun FinishCollectorJob() = run {
        viewModel.snooze(theTaskId)
        lifecycleScope.launch {
            viewModel.isLoading.collect {
                if (it) {
                    finish()
                }
            }
        }
    }

    /**
     * Opens MainActivity with extras asking it to edit this task, then closes. If the task cannot
     * be loaded, nothing happens and the alarm keeps sounding.
     */
    private fun ReenableTaskJob() = run {
        lifecycleScope.launch {
            val task = viewModel.settingsRepository.getTaskItem(theTaskId)

            if (task != null) {
                startActivity(Intent(this@NotificationActivity, MainActivity::class.java).putExtra("openEditFragment", true).putExtra("editTaskId", task.id))
                finish()  // Ensure this runs on the main thread
            }
        }
    }

    /**
     * Cancels the notification and closes only when the task exists. A missing task leaves the
     * screen open.
     */
    private fun TurnOffTaskJob() = run {
        lifecycleScope.launch {
            val task = viewModel.settingsRepository.getTaskItem(theTaskId)

            if (task != null) {
                NotificationManagerCompat.from(this@NotificationActivity).cancel(theTaskId)
                finish()  // Ensure this runs on the main thread
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stop and release end the looping sound. Nulling the field afterwards keeps later code
        // from touching a released player.
        mediaPlayer?.let { player ->
            player.stop()
            player.release()
        }
        mediaPlayer = null

        // The shared lock is released only while it is held, so an unheld lock is never released.
        // Clearing the field afterwards lets a later acquire start fresh.
        if (WakeLockHelper.wakeLock?.isHeld == true) {
            WakeLockHelper.wakeLock?.release()
            WakeLockHelper.wakeLock = null
        }
    }

}
