/*
 * Handles a tap on the number-3 icon option. If the adapter's premium flag is set, the icon name
 * is stored in the shared holder and the popup closes. If it is not set, the premium screen is
 * launched, and the holder and popup are left unchanged.
 */
package app.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.sollatra.todolist.premium.ui.PremiumActivity
import kotlin.jvm.internal.Ref

class NumberThreeIconSelectListener(private val fragment: TaskListAdapter, private val selectedIcon: Ref.ObjectRef<String>, private val popupWindow: PopupWindow, private val context: Context) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.isPremium) {
            selectedIcon.element = "ic_number_3_purple"
            popupWindow.dismiss()
        } else {
            context.startActivity(Intent(context, PremiumActivity::class.java))
        }
    }
}
