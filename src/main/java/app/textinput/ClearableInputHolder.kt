/*
 * input is nullable, so whoever clears it must cope with no field being there.
 */
package app.textinput

import android.widget.EditText

/**
 * A text field with a clear button (TaskActionClickListener's last kind): the field to empty and
 * what to do once it is empty.
 */
interface ClearableInputHolder {
    val input: EditText?
    fun afterClear()
}
