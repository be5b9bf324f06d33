/*
 * Focuses the view, then asks for its keyboard. Focus has to come first because the input method
 * serves only the focused view.
 */
package app.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Opens the soft keyboard on a text field.
 */
object KeyboardHelper {
    fun showKeyboard(view: View) {
        view.requestFocus()
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
