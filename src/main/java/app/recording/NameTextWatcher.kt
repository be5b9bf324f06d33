/*
 * Copies the name field's text into the fragment on every edit and, once that text is non-empty,
 * swaps the disabled save button for the enabled one.
 */
package app.recording

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment

class NameTextWatcher(val fragment: RecordAudioFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        val fragment = this.fragment
        fragment.recordName2 = fragment.binding!!.editTextName.getText().toString()
        // Empty text returns early and leaves the buttons as they are, so clearing the name does
        // not hide the save button again.
        if (fragment.recordName2.length == 0) {
            return
        }
        fragment.binding!!.saveButtonDisabled.setVisibility(View.GONE)
        fragment.binding!!.saveButton.setVisibility(View.VISIBLE)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }
}
