/*
 * Flag-popup listener that writes the yellow flag icon name into the shared holder and then
 * dismisses the popup.
 */
package app.ui.adapters

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

class FlagColorClickListener(
    private val selectedIcon: Ref.ObjectRef<String>,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View) {
        selectedIcon.element = "ic_flag_yellow"; popupWindow.dismiss()
    }
}
