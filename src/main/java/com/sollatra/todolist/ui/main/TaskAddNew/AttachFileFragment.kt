/*
 * Shows a full-screen dialog that lets the user attach images, videos or audio to the task whose
 * id comes from the navigation arguments, and passes each result back to the previous back-stack
 * entry. Picked images are copied one at a time on the IO dispatcher into an "image" folder in
 * internal storage, wrapped as AttachmentDetail entries and sent under
 * "sendAttachmentDetailImageList". Picked videos keep their picker uris and are sent under the
 * same key. Recordings and picked audio files go through one launcher that hands their bytes to
 * the shared view model and sends the result under "sendAttachmentDetailRecord". Images and videos
 * append to one fragment-held list, so each send carries every entry still in it.
 */
package com.sollatra.todolist.ui.main.TaskAddNew

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentAttachFileBinding
import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.AnalyticsHelper
import app.helpers.BitmapResizer
import app.recording.AttachFileFragmentArgs
import app.utils.setBackStackResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.HashMap

@AndroidEntryPoint
class AttachFileFragment : Hilt_AttachFileFragment() {
    private var _inflatedView: FragmentAttachFileBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns the backing field.
     */
    private val binding get() = _inflatedView!!

    /**
     * Lazy, so requireContext runs on first use; that first use is in onViewCreated, while the
     * fragment is attached.
     */
    private val analyticsLogger by lazy { AnalyticsHelper(requireContext()) }
    /**
     * Scoped to the activity, so the view model instance is shared with other fragments of the
     * same activity.
     */
    val sharedViewModel: TaskAddNewViewModel by activityViewModels()
    private val args: AttachFileFragmentArgs by navArgs()
    private val fileHelper by lazy { BitmapResizer(requireContext()) }

    /**
     * Resolves to filesDir/image in app-internal storage; insertImageToLocalAsync creates it when
     * missing.
     */
    private val imageFolderPath by lazy {
        val imageDir = File(requireContext().filesDir, "image")
        imageDir
    }

    private val imageCache by lazy {
        val imageDir = File(requireContext().filesDir, "image")
        imageDir
    }
    private var currentFileName: String? = null
    /**
     * Both the image and the video callbacks append here, and nothing in this class clears it. A
     * second pick therefore resends the entries from earlier picks along with the new ones.
     */
    private val attachmentDetails = arrayListOf<AttachmentDetail>()

    private val getFile = registerForActivityResult(ActivityResultContracts.GetContent()) {
        it?.let { uri ->
            File(uri.path.orEmpty())
        }
    }

    /**
     * Shared by the record button and the audio file button. The whole stream is read into memory
     * before it is handed to insertAudioInLocal with the task id and the filesDir/record folder.
     */
    private val audioPickerHandler =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch {

                // A cancelled result carries no data uri, and openInputStream can return null;
                // either way details stays null and nothing is sent.
                val details = result.data?.data?.let { uri ->
                    requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() }
                }?.let { bytes ->
                    sharedViewModel.insertAudioInLocal(bytes, args.taskId, File(requireContext().filesDir, "record"))
                }
                // The detail is sent only when the view model produced one.
                details?.let { detail ->
                        setBackStackResult(
                            "sendAttachmentDetailRecord",
                            detail,
                            true
                        )
                    }
                    // Runs whether or not a detail was sent, so the controls end up enabled again.
                    hideLoading()
                }
        }

    private val startForMultipleModeResultImage =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            showLoading()
            // Keyed by image id, which is the uri's hash code, so two uris with the same hash keep
            // only the last file.
            val imageUris = HashMap<Int, Uri>()
            lifecycleScope.launch(Dispatchers.IO) {
                for (uri in uris) {
                    // Each copy is awaited before the next one starts. A null result, meaning the
                    // uri could not be read, skips that image.
                    insertImageToLocalAsync(uri).await()?.let { result ->
                        result.second?.let { theFile ->
                            imageUris[result.first] = Uri.fromFile(theFile)
                        }
                    }
                }
                for ((index, imageUri) in imageUris) {
                    // The image id becomes the first argument here, while the video callback
                    // passes the list position instead.
                    attachmentDetails.add(
                        AttachmentDetail(
                            index,
                            null,
                            null,
                            imageUri.toString(),
                            false,
                            true,
                            false,
                            false
                        )
                    )
                }
                // UI calls need the main thread. The isAdded check skips hideLoading and the
                // result once the fragment is detached, because binding and requireActivity would
                // fail then.
                withContext(Dispatchers.Main) {
                    if (isAdded) {
                        hideLoading()
                        setBackStackResult(
                            "sendAttachmentDetailImageList",
                            attachmentDetails,
                            true
                        )
                    }
                }
            }
        }

    /**
     * No copy is made, and each entry keeps the picker's own uri string. Indexes restart at 0 on
     * every pick, so a second pick of two videos adds indexes 0 and 1 again.
     */
    private val videoPicker =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uriList ->
            uriList.forEachIndexed { index, uri ->
                attachmentDetails += AttachmentDetail(
                    index,
                    null,
                    null,
                    uri.toString(),
                    true,
                    false,
                    false,
                    false
                )
            }
            // If the picker is cancelled, uriList is empty and the current list is sent unchanged.
            hideLoading()
            setBackStackResult(
                "sendAttachmentDetailImageList",
                attachmentDetails,
                true
            )
        }

    // Stores the picked image in the app's image folder and returns its id with the stored file.
    private fun insertImageToLocalAsync(uri: Uri) = CoroutineScope(Dispatchers.IO).async {
        // Does nothing when the folder already exists.
        imageFolderPath.mkdirs()
        // The same uri always maps to the same name, for example 12345.jpg, so picking it again
        // overwrites the earlier copy.
        val imageId = uri.hashCode()
        val imageFile = File(imageFolderPath, "$imageId.jpg")
        // copied holds the byte count from copyTo, or null when openInputStream returned null.
        val copied = try {
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                imageFile.outputStream().use { output -> input.copyTo(output) }
            }
        } catch (e: Exception) {
            // Any failure while opening, reading or writing is turned into null, the same as an
            // unreadable uri.
            null
        }
        // Null means the content resolver could not open or read the uri; the caller then skips
        // that image.
        if (copied == null) null else Pair<Int, File?>(imageId, imageFile)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        val inflatedView =
            FragmentAttachFileBinding.bind(
                inflater.inflate(R.layout.fragment_attach_file, container, false)
            )
        _inflatedView = inflatedView
        return _inflatedView!!.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then the window setup is
        // skipped.
        dialog?.apply {
            window?.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // The transparent window background lets only the layout's own background show around
            // the content.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsLogger.logEvent(null, "AttachFileFragmentShowed")
        binding.cancelIcon.setOnClickListener {
            dismiss()
        }
        binding.photoPickerContainer.setOnClickListener {
            startForMultipleModeResultImage.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
        binding.videoPickerContainer.setOnClickListener {
            videoPicker.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.VideoOnly
                )
            )
        }
        // The permission result only decides the branch. The recording itself is done by whichever
        // app handles RECORD_SOUND_ACTION.
        binding.recordPickerContainer.setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED
            ) {
                audioPickerHandler.launch(Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION))
            } else {
                // Let the user grant the microphone permission in the app settings
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // Builds a "package:" uri with this app's package name, so the settings screen
                    // opens this app's details page.
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }
                // Nothing else happens here, so the user must tap the record button again after
                // granting the permission.
                startActivity(intent)
            }
        }
        binding.filePickerContainer.setOnClickListener {
            // Reuses the audio handler, so a picked file goes through the same insert and
            // "sendAttachmentDetailRecord" result as a recording.
            audioPickerHandler.launch(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return super.onCreateDialog(savedInstanceState)
    }

    fun hideLoading() {
        binding.loadingView.visibility = View.GONE
        // Undoes the FLAG_NOT_TOUCHABLE that showLoading sets on the activity window.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.cancelIcon.isEnabled = true
        binding.photoPickerContainer.isEnabled = true
        binding.videoPickerContainer.isEnabled = true
        binding.recordPickerContainer.isEnabled = true
        binding.filePickerContainer.isEnabled = true
    }

    fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        // Passing the same value as both flag and mask turns on just that one flag.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.cancelIcon.isEnabled = false
        binding.photoPickerContainer.isEnabled = false
        binding.videoPickerContainer.isEnabled = false
        binding.recordPickerContainer.isEnabled = false
        binding.filePickerContainer.isEnabled = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled and registered with this fragment as the lifecycle owner, so it takes
        // effect while the fragment is started and is removed when the fragment is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true
        ) {
            override fun handleOnBackPressed() {
                // Back presses are consumed while this fragment is attached
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    // Members in the form the shared click listeners and result callbacks use them.
    val attachments: MutableList<AttachmentDetail>
        get() = attachmentDetails
    /**
     * Exposes the GetContent launcher registered above.
     */
    val galleryLauncher get() = getFile
    /**
     * Launching this runs the same image copy and image-list result as the photo button.
     */
    val cameraLauncher get() = startForMultipleModeResultImage

    companion object {
        const val INITIAL_INDEX = 0
    }
}
