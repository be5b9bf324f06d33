/*
 * Receives the photo picker's URI and either launches the fragment's cropImage launcher with
 * default CropImageOptions or, when nothing was picked, shows a short toast and logs it.
 */
package app.statistics

import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment

/** Hands the picked image over to the cropper, or reports that nothing was picked. */
class PhotoPickerResultHandler(private val owner: Any) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        // The owner must be a MyStatisticsFragment, or this cast throws.
        val fragment : MyStatisticsFragment = owner as MyStatisticsFragment
        if (uri != null) {
            fragment.cropImage.launch(CropImageContractOptions(uri, CropImageOptions()))
        }
        else {
            // requireContext throws if the fragment is no longer attached.
            Toast.makeText(
                fragment.requireContext(),
                "No media selected",
                Toast.LENGTH_SHORT
            ).show()
            Log.d("PhotoPicker", "No media selected")
        }
    }
}
