/*
 * Handles a tap on the second progress icon: with premium it writes "ic_progress_2" into the
 * shared reference, which the caller reads later, and dismisses the popup; without it, it launches
 * PremiumActivity instead.
 */
package app.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.sollatra.todolist.premium.ui.PremiumActivity
import kotlin.jvm.internal.Ref

class PremiumIconTwoListener(private val host : TaskListAdapter, private val selectedIcon : Ref.ObjectRef<String>, private val popupWindow: PopupWindow, private val context : Context) : View.OnClickListener {
    override fun onClick(it: View) {
        if (host.isPremium) {
            selectedIcon.element = "ic_progress_2"
            popupWindow.dismiss()
        } else {
            context.startActivity(Intent(context, PremiumActivity::class.java))
            ;
        }
    }
}
