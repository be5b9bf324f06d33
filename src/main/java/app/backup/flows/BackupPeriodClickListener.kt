/*
 * Opens a dialog for choosing the back-up period. The dialog cannot be cancelled and lists the
 * labels in keysArray with the current choice preselected. Tapping a row goes to
 * DialogClickListener in mode 0, which passes the row's position to the fragment's view model. The
 * OK button uses DismissClickListener.
 */
package app.backup.flows

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment

class BackupPeriodClickListener(
    private val fragment: BackUpRestoreFragment,
    private val keysArray: Array<String>,
    private val selectedIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val backUpDialog =
            MaterialAlertDialogBuilder(fragment.requireContext(), 0)
                .setTitle(
                    fragment.getString(R.string.choose_back_up_period)
                )
        backUpDialog.setCancelable(false)
        backUpDialog.setPositiveButton(fragment.getString(android.R.string.ok), DismissClickListener())
        // The row index is what reaches setBackUpPeriod, so tapping the third label in keysArray
        // passes 2.
        backUpDialog.setSingleChoiceItems(
            keysArray, selectedIndex,
            DialogClickListener(0, fragment)
        )
        backUpDialog.show()
    }
}
