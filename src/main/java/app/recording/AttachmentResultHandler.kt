/*
 * Handles activity results as an ActivityResultCallback and provides a helper that appends two
 * strings onto a builder the caller supplies.
 */
package app.recording

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.sollatra.todolist.ui.main.TaskAddNew.AttachFileFragment

class AttachmentResultHandler : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val ka: Int = AttachFileFragment.INITIAL_INDEX
    }

    companion object {
        /**
         * The builder is changed in place: with sb holding "a", appendBoth(sb, "b", "c") returns
         * "abc" and sb keeps "abc".
         */
        fun appendBoth(sb: StringBuilder, str1: String, str2: String): String {
            sb.append(str1)
            sb.append(str2)
            return sb.toString()
        }
    }
}
