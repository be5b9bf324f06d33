/*
 * Runs a full-screen dialog in which the user records a voice clip, plays it back and saves it as
 * an AudioItemRecord in the activity-shared TaskAddNewViewModel. onViewCreated creates the
 * MediaRecorder and MediaPlayer and wires every button; the handlers share state through local
 * variables it declares (duration, auto-pause task, start time, recorder-active flag) and through
 * the recordingPath field. The start button needs RECORD_AUDIO permission, writes into
 * files/record and schedules an automatic pause after 50 seconds. Stop finalises the file and
 * reads its duration, play replays it with a seconds-based seek bar, save adds it to
 * audioRecordCache, and exit deletes the file unless it was saved.
 */
package com.sollatra.todolist.ui.main.TaskAddNew

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentRecordAudioBinding
import com.sollatra.todolist.domain.models.AudioItemRecord
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel
import android.graphics.drawable.ColorDrawable
import app.helpers.AnalyticsHelper
import app.recording.NameTextWatcher
import app.recording.RecordAudioState
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordAudioFragment : DialogFragment() {

    private var _binding: FragmentRecordAudioBinding? = null
    val binding get() = _binding!!
    /**
     * Assigned in onViewCreated; using it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mr: MediaRecorder
    lateinit var mpp: MediaPlayer
    /**
     * Absolute path of the latest recording; null until start is first pressed, and the delete and
     * save handlers dereference it with !!.
     */
    private var recordingPath: String? = null
    /**
     * Read from the task-add repository when the view is created.
     */
    var selectedId: Int? = null

    /**
     * Built lazily by navArgs from the fragment's arguments bundle; reading it throws if the
     * fragment has no arguments.
     */
    val recordViewModel: RecordAudioState by navArgs()
    /**
     * Bound to the main looper, so the delayed auto-pause task runs on the UI thread and may touch
     * views.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Only ever set to true in this class, once recording permission is confirmed.
     */
    val permissionGranted = MutableLiveData<Boolean>()

    /**
     * Subdirectory of the app's internal files directory; lazy because requireContext needs an
     * attached fragment.
     */
    private val recordDirectory by lazy { File(requireContext().filesDir, "record") }
    private val viewModel: TaskAddNewViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View {
        _binding = FragmentRecordAudioBinding.bind(
            inflater.inflate(
                R.layout.fragment_record_audio,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.also {
            it.window?.also { window ->
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.MATCH_PARENT
                window.setLayout(width, height)
            }
            it.window?.also { window -> window.setBackgroundDrawable(ColorDrawable(0)) }
        }
    }

    // Registered while the fragment is created, as registerForActivityResult requires; registering
    // in onViewCreated, after onCreate, would throw.
    val recordAudioLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) { permissionGranted.value = true; binding.recordBar.isVisible = true }
                else {
                    // When permission is denied, the record bar is still shown; the start button
                    // then asks for the permission again instead of recording.
                    binding.recordBar.isVisible = true
                }
            }

    private val analytics by lazy { AnalyticsHelper(requireContext()) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "RecordAudioFragmentShowed")
        selectedId = viewModel.getTaskAddRepository().recordedButtonIconSelIndex
        // The MediaRecorder(Context) constructor exists only from API 31 (S); older devices use
        // the no-argument one.
        mr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(requireContext())
        } else {
            MediaRecorder()
        }
        mpp = MediaPlayer()

        // Locals captured by all the listeners below, so this state lives only as long as this
        // view's handlers; recorderActive stays true from start until stop, including while
        // paused.
        var recordingDuration = ""
        var pauseRecordTask: Runnable? = null
        var recordStartTime: Long? = null
        var totalRecordingTime = 0L
        var recorderActive = false

        // Every control starts hidden; the record bar appears only after the permission result.
        with(binding) {
            stopIcon.isVisible = false
            playIcon.isVisible = false
            pauseIcon.isVisible = false
            recordingPlayPauseIconsContainer.isVisible = false
            deleteButton.isVisible = false
            saveButton.isVisible = false
            saveButtonDisabled.isVisible = false
            editTextContainerBar.isVisible = false
            durationSliderBarContainer.isVisible = false
            recordBar.isVisible = false
            recordTimeDuration.isVisible = false
            waveformView.isVisible = false
        }
        //Check for record permissions
        when (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            PackageManager.PERMISSION_GRANTED -> {
                permissionGranted.value = true
                binding.recordBar.isVisible = true
            }

            else -> recordAudioLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }


        binding.startRecordingButton.setOnClickListener {
            // Checked on every tap because the permission may have been denied earlier or revoked
            // since; without it prepare or start would fail.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                recordAudioLauncher.launch(Manifest.permission.RECORD_AUDIO)
                return@setOnClickListener
            }
            //Create Recording Directory if it does not exist
            if (!recordDirectory.exists()) {
                // mkdir creates only the last path segment, which is enough because the internal
                // files directory already exists.
                recordDirectory.mkdir()
            }

            val timeStamp =
                SimpleDateFormat("yyyy_MM_dd_hh:mm:ss", Locale.UK).format(System.currentTimeMillis())

            // Resets the per-recording totals so a new take does not inherit the previous one's
            // values.
            recordingDuration = ""
            totalRecordingTime = 0L
            recordStartTime = System.currentTimeMillis()

//This Runnable will pause the recorder when the recording time exceeds a threshold
            pauseRecordTask = Runnable {
                // Mirrors the pause button's effect; it is posted 50 seconds after start and
                // cancelled by pause, stop and exit.
                mr.pause()
                binding.audioRecordLottie.pauseAnimation()
                binding.recordAudioProgressbar.pauseAnimation()
                binding.recordingPlayPauseIconsContainer.visibility = View.VISIBLE
                binding.pauseIcon.visibility = View.GONE
                binding.stopIcon.visibility = View.GONE
                binding.playIcon.visibility = View.VISIBLE
                binding.recordTimeDuration.stop()
            }
            //create audio file and assign to variable
            val audioFile = File(recordDirectory, timeStamp + ".mp3")
            //assign path to variable
            recordingPath = audioFile.absolutePath
            // MediaRecorder needs this order: source, then output format, then encoder and output
            // file, then prepare and start; calling a setter out of order throws
            // IllegalStateException. The bit rate is 160000 bits per second, that is 160 kbps.
            with(mr) {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setAudioEncodingBitRate(160000)
                setOutputFile(recordingPath)

                prepare()

                // The UI switches to the recording state only after start returns, so if start
                // throws, the screen stays unchanged.
                start().also {
                    binding.startRecordingButton.isVisible = false
                    binding.audioRecordLottie.playAnimation()
                    binding.recordAudioProgressbar.playAnimation()
                    binding.stopIcon.isVisible = true
                    binding.pauseIcon.isVisible = true
                    // Setting the base to the current elapsed realtime makes the chronometer count
                    // up from 00:00.
                    binding.recordTimeDuration.base = SystemClock.elapsedRealtime()
                    binding.recordTimeDuration.start()
                    recorderActive = true
                }
                // 50000 ms, so recording pauses itself 50 seconds after start unless pause or stop
                // comes first.
                handler.postDelayed(pauseRecordTask!!, 50000)
            }
        }
        //Pause Button
        binding.pauseIcon.setOnClickListener {
            mr.pause()
            // Removing the pending task keeps the auto-pause from firing later on an already
            // paused recorder.
            pauseRecordTask?.let { handler.removeCallbacks(it) }
            binding.audioRecordLottie.pauseAnimation()
            binding.recordAudioProgressbar.pauseAnimation()
            binding.recordingPlayPauseIconsContainer.visibility = View.VISIBLE
            binding.pauseIcon.visibility = View.GONE
            binding.stopIcon.visibility = View.GONE
            binding.playIcon.visibility = View.VISIBLE
            binding.recordTimeDuration.stop()
            // Adds the milliseconds since start; for example a start at 1000 and a pause at 6000
            // add 5000.
            recordStartTime?.let { totalRecordingTime += System.currentTimeMillis() - it }
        }

        //Stop Recording
        binding.stopIcon.setOnClickListener {

            with(binding) {
                recordBar.isVisible = false
                pauseIcon.isVisible = false
                stopIcon.isVisible = false
                waveformView.isVisible = true
                recordAudioProgressbar.isVisible = false
                audioRecordLottie.isVisible = false
                deleteButton.isVisible = true
                saveButtonDisabled.isVisible = true
                recordingPlayPauseIconsContainer.isVisible = true
                recordTimeDuration.stop()
            }

            // Cancelled before stop so the task cannot call pause on a stopped recorder.
            pauseRecordTask?.let { handler.removeCallbacks(it) }
            mr.stop()
            recorderActive = false
            // Reads the finished file; METADATA_KEY_DURATION gives milliseconds as text, for
            // example "12345", and the !! throws if the key is missing.
            val mediaMetaData = MediaMetadataRetriever().apply {
                setDataSource(recordingPath)
            }
            val momentVal =
                mediaMetaData.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            recordingDuration = momentVal!!
            mediaMetaData.release()

        }

        //Play Button
        binding.playIcon.setOnClickListener {
            // recorderActive is still true after a pause, so pressing play on a paused take first
            // runs the stop handler, which finalises the file before playback opens it.
            if (recorderActive) binding.stopIcon.performClick()

            if (recordingPath != null) {
                // Taps while audio is already playing are ignored.
                if (!mpp.isPlaying) {
                    mpp.apply {
                        // reset returns the player to the idle state, which setDataSource requires
                        // when play is pressed a second time.
                        reset()
                        setDataSource(recordingPath)
                        prepare()
                        start()
                    }
                    binding.pauseIcon.isVisible = false
                    binding.stopIcon.isVisible = false
                    binding.playIcon.isVisible = false

                    binding.recordTimeDuration.stop()
                    binding.waveformView.isVisible = true
                    with(binding) {
                        // The seek bar works in whole seconds, truncating milliseconds: 125400 ms
                        // gives max 125 and the label "02:05 min", while 42000 ms gives "42 sec".
                        durationSeekBar.max = mpp.duration.div(1000)
                        durationSeekBar.progress = 0
                        val recordDuration = mpp.duration.div(1000)
                        val seconds = recordDuration % 60
                        val minutes = recordDuration / 60

                        durationLabelRight.text =
                            if (minutes == 0) String.format(
                                "%02d",
                                seconds
                            ) + " sec" else String.format(
                                "%02d:%02d",
                                minutes,
                                seconds % 60
                            ) + " min"
                        if (!durationSeekBar.isVisible) durationSeekBar.isVisible = true
                        if (!durationSliderBarContainer.isVisible) durationSliderBarContainer.isVisible = true
                    }
                    // When playback ends, only the play icon comes back, so the clip can be
                    // replayed from the start.
                    mpp.setOnCompletionListener {
                        binding.playIcon.isVisible = true

                        if (binding.pauseIcon.isVisible) binding.pauseIcon.isVisible = false
                        if (binding.stopIcon.isVisible) binding.stopIcon.isVisible = false

                    }


                }
            }
        }

        //Delete Button

        binding.deleteButton.setOnClickListener {
            try {
                // When no recording exists, the !! throws NullPointerException, which the catch
                // swallows, leaving the views unchanged.
                File(recordingPath!!).delete()
                binding.recordBar.isVisible = true
                binding.deleteButton.isVisible = false
                binding.saveButtonDisabled.isVisible = false
                binding.saveButton.isVisible = false
                binding.waveformView.isVisible = false
                binding.recordingPlayPauseIconsContainer.isVisible = false
                binding.recordTimeDuration.isVisible = false

            } catch (_: Exception) {

            }
        }
        //Name TextInput

        binding.editTextName.addTextChangedListener(NameTextWatcher(this))

        // A blank name falls back to the current timestamp; recordingDuration holds the
        // millisecond text set by stop, and stays empty if stop never ran.
        binding.saveButton.setOnClickListener {
            val timeStamp =
                SimpleDateFormat(
                    "yyyy_MM_dd_hh:mm:ss",
                    Locale.UK
                ).format(
                    System.currentTimeMillis()
                )
            val tempAudioRecord = AudioItemRecord(
                recordingName = binding.editTextName.text.toString().ifBlank { timeStamp },
                recordingPath = recordingPath!!,
                recordingNotes = binding.editTextInput.text.toString(),
                recordingDate = Date(System.currentTimeMillis()),
                recordingID = 100,
                recordingDuration = recordingDuration
            )
            // The cache lives in the activity-scoped view model, and the exit handler checks it to
            // decide whether the file may be deleted.
            viewModel.audioRecordCache.add(tempAudioRecord)
            activity?.runOnUiThread { dismiss() }
        }

        // Moving the player to the end of the clip after pausing it leaves nothing to resume.
        binding.audioRecorderExit.setOnClickListener {
            mpp.pause()
            mpp.seekTo(mpp.duration)
            // The recorder is stopped only while a recording is active; stop() on a recorder that
            // was never started or is already stopped would throw IllegalStateException.
            pauseRecordTask?.let { handler.removeCallbacks(it) }
            if (recorderActive) mr.stop()

            try {
                // The review controls become visible after a pause or stop, so a take that was
                // recorded but never added to the cache is deleted on exit, while a saved one is
                // kept.
                recordingPath?.also { rPath ->
                    File(rPath).also {
                        if (binding.recordingPlayPauseIconsContainer.visibility == View.VISIBLE
                            && !viewModel.audioRecordCache.any { file -> file.recordingPath == recordingPath }
                        ) {
                            it.delete()
                        }
                    }
                }
                // A NullPointerException from the block, including from dismiss, is swallowed, and
                // the dialog stays open.
                dismiss()
            } catch (e: NullPointerException) {

            }

        }


        // Only drags by the user act: the player seeks to the chosen second and pauses. For
        // example, progress 75 seeks to 75000 ms and sets the left label to "01:15 min", while
        // progress 30 gives "30 sec".
        binding.durationSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mpp.apply {
                    if (fromUser) {
                        seekTo(progress * 1000)

                        pause()

                        val baseTime = currentPosition.toLong()
                        val seconds = (baseTime / 1000) % 60
                        val minutes = baseTime / (1000 * 60) % 60


                        binding.durationLabelLeft.text =
                            if (minutes == 0L) String.format(
                                "%02d",
                                seconds
                            ) + " sec" else String.format(
                                "%02d:%02d",
                                minutes,
                                seconds
                            ) + " min"

                    }


                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        return super.onCreateDialog(savedInstanceState)
    }

    // Members in the form the pulled-out listeners of this screen use them.
    var recordName2 = ""
    /**
     * Reads and writes go straight to mpp, so assigning a new player here replaces the instance
     * that every handler above uses from then on.
     */
    var player: MediaPlayer
        get() = mpp
        set(value) {
            mpp = value
        }
    /**
     * Same navigation arguments object as recordViewModel.
     */
    val args get() = recordViewModel
    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated has created the
     * recorder.
     */
    fun getRecorder() = mr
}
