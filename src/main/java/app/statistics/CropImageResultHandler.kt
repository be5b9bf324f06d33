/*
 * Receives a crop result and, if it has no error, hands the cropped URI as a string to
 * runCropImageResultCoroutine on a new IO scope.
 */
package app.statistics

import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImageView
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Processes a successful crop result in the background. */
class CropImageResultHandler(private val owner: Any) : ActivityResultCallback<CropImageView.CropResult> {
    override fun onActivityResult(result: CropImageView.CropResult) {
        // Any owner that is not a MyStatisticsFragment makes this cast throw.
        val fragment : MyStatisticsFragment = owner as MyStatisticsFragment
        // A crop that failed is dropped without any message.
        if (result.error == null) {
            val path = result.uriContent.toString()
            CoroutineScope(Dispatchers.IO).launch {
                runCropImageResultCoroutine(fragment, path)
            }

        }
    }
}
