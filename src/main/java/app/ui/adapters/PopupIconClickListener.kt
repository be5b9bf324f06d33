/*
 * Handles a tap on a locked icon in an icon picker popup. Premium users get the icon name written
 * into the shared ObjectRef, which the caller reads, and the popup is dismissed. Other users are
 * sent to PremiumActivity while the popup stays open.
 */
package app.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.sollatra.todolist.premium.ui.PremiumActivity
import kotlin.jvm.internal.Ref

class PopupIconClickListener(
    private val iconPickerFragment: TaskListAdapter,
    private val selectedIcon: Ref.ObjectRef<String>,
    private val popupWindow: PopupWindow,
    private val context: Context,
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (iconPickerFragment.isPremium) {
            true -> {
                selectedIcon.element = "ic_progress_4"
                popupWindow.dismiss()
            }

            false -> {
                context.startActivity(Intent(context, PremiumActivity::class.java))
            }

        }
    }
}
