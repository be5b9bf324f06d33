/*
 * Tapping this option stores the green flag icon name in the shared holder, then dismisses the
 * popup it belongs to.
 */
package app.ui.adapters

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

class GreenFlagSelectListener(private val selectedIcon: Ref.ObjectRef<String>, private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(view: View?) {
        selectedIcon.element = "ic_flag_green"
        popupWindow.dismiss()
    }
}
