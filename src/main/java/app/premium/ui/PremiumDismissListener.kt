/*
 * When the premium dialog is dismissed, returns to MainActivity and finishes the activity hosting
 * the fragment.
 */
package app.premium.ui

import android.content.DialogInterface
import android.content.Intent
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumFragmentNew
import com.sollatra.todolist.ui.main.MainActivity

class PremiumDismissListener(
    val fragment: PremiumFragmentNew
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        fragment.run {
            Intent(requireContext(), MainActivity::class.java).apply {
                // CLEAR_TOP finishes any activities above an existing MainActivity instead of
                // stacking another copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this, null)
            }
            requireActivity().finish()
        }
    }
}
