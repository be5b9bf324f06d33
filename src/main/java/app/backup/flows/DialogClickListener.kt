/*
 * Handles a dialog click in one of two modes chosen by type. In mode 0 the target is the back-up
 * fragment, and the clicked index becomes the back-up period in its view model. Any other mode
 * treats the target as the notification fragment, may open the overlay-permission settings screen,
 * and then dismisses the dialog.
 */
package app.backup.flows

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment

class DialogClickListener(
    private val type: Int,
    private val target: Fragment
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (type == 0) {
            // The cast throws ClassCastException if mode 0 is paired with any other fragment.
            val fr= (target as BackUpRestoreFragment)
            fr.apply { getViewModel().setBackUpPeriod(which) }
        } else {
            val fragment = target as NotificationAndReminderFragment
            if (fragment. isPermissionRequested){
                // The flag is cleared before launching, so a later click without a new request
                // does not open settings again.
                fragment. isPermissionRequested = false
                fragment. startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + fragment.requireContext().packageName)
                    ), null
                )
            }

            dialog!!.dismiss()
        }
    }
}
