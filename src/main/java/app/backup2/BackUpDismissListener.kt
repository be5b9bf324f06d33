/*
 * Bridges a dialog's dismissal to the backup dialog fragment, so closing that dialog also closes
 * the fragment.
 */
package app.backup2

import android.content.DialogInterface
import com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment.BackUpAndRestoreDialogFragment

class BackUpDismissListener(private val dialog: BackUpAndRestoreDialogFragment): DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        dialog.dismiss()
    }

}
