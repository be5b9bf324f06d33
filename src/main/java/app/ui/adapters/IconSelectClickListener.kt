/*
 * On click, stores a fixed red-flag icon name in the shared reference and dismisses the popup
 * window.
 */
package app.ui.adapters

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

class  IconSelectClickListener(
    private val selectedIcon: Ref.ObjectRef<String>,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(v: View?) {
        selectedIcon.element = "ic_flag_red"
        popupWindow.dismiss()
    }
}
