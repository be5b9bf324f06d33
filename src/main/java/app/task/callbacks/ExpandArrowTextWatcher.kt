/*
 * Switches the add-task button to a black, active state once the title field has text. It returns
 * the button to a grey idle state when the field is emptied, with a half-turn rotation between the
 * two states. Only onTextChanged does work. It reads the title through the fragment's binding
 * rather than the s argument. It uses the fragment's isAttachmentPickerOpen flag to remember which
 * state the button is in.
 */
package app.task.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment

class ExpandArrowTextWatcher(private val fragment: TaskAddDialogFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        val length = fragment.binding!!.titleEdit.text?.length

        if(length == null ||  length < 1) {
            // The reverse rotation runs only when leaving the active state, so further edits that
            // keep the title empty do not replay it.
            if(fragment.isAttachmentPickerOpen) {
                val animation = RotateAnimation(
                    -180f,
                    0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                animation.duration = 500
                animation.interpolator = LinearInterpolator()
                // fillAfter keeps the button at its end angle once the animation finishes, so the
                // half-turn persists.
                animation.fillAfter = true
                fragment.binding!!.addTaskButton.startAnimation(animation)

            }
            fragment.isAttachmentPickerOpen = false
            fragment.binding!!.addTaskButton.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.new_text_gray)

        } else {
            // The same guard works the other way: only the change from empty to non-empty rotates,
            // and later keystrokes do not.
            if(!fragment.isAttachmentPickerOpen) {
                val animation = RotateAnimation(
                    0f,
                    -180f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                animation.duration = 500
                animation.interpolator = LinearInterpolator()
                animation.fillAfter = true


                fragment.binding!!.addTaskButton.startAnimation(animation)
            }
            fragment.isAttachmentPickerOpen = true
            fragment.binding!!.addTaskButton.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.black)
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
