/*
 * Routes a view click to a UI action chosen by an integer code, and each branch treats target as a
 * specific screen or dialog. The actions dismiss a window or dialog, open a task's edit popup
 * menu, reset the repeat-end choice, or close the theme dialog and open the premium screen. Each
 * branch casts target, so a code paired with a target of another type throws ClassCastException.
 */
package app.ui.listeners

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.task.callbacks.TaskMenuItemListener
import com.sollatra.todolist.R
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.ui.dialogs.PremiumFeatureDialogFragment
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.TimePickerNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndNewFragment
import com.sollatra.todolist.ui.themes.themeDialog.SetThemeDialog

class FragmentClickListener(
    private val target: Any,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Codes 0 to 4 have their own branches, and every other value, including negative ones,
        // falls to the theme dialog branch.
        when (actionType) {

            0 -> {
                val holder = target as OutsideAppWindow
                holder.dismiss()
            }

            1 -> {
                val dialog = target as PremiumFeatureDialogFragment
                dialog.dismiss()
            }

            2 -> {
                val fragment = target as TimePickerNewFragment
                fragment.dismiss()
            }

            3 -> {
                val fragment = target as TaskAddOldFragment
                // The popup needs a context and an anchor view, so it is built only while the
                // fragment is attached. binding!! still throws if the view binding has been
                // cleared.
                if (fragment.isAdded) {
                    val context = fragment.requireContext()
                    val binding = fragment.binding!!
                    val anchor = binding.moreOptionsIcon
                    val popupMenu = PopupMenu(context, anchor)
                    popupMenu.menuInflater
                        .inflate(R.menu.edit_fragment_popup_menu, popupMenu.menu)
                    popupMenu.setOnMenuItemClickListener(TaskMenuItemListener(fragment, 0))
                    popupMenu.show()
                }
            }

            4 -> {
                val fragment = target as RepeatEndNewFragment
                val repeatEnd =
                    fragment.setRepeaterViewModel.selectedRepeatEnd.value

                // Nothing happens when no repeat end is selected. Otherwise the selection switches
                // to option 1, and the stored value is copied with its first three constructor
                // properties set to 1, null and null.
                repeatEnd?.let {
                    fragment.selectRepeatEnd(1)
                    fragment.setRepeaterViewModel.setRepeatEnd(
                        it.copy(1, null, null)
                    )
                }
            }

            else -> {
                val dialog = target as SetThemeDialog
                dialog.dismissAllowingStateLoss()

                val context: Context = dialog.requireContext()
                dialog.startActivity(
                    Intent(context, PremiumActivity::class.java),
                    null
                )
            }
        }
    }
}
