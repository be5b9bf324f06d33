/*
 * Function object that starts a send-to activity addressed by a mailto: URI built from the first
 * entry of the fragment's mailArray.
 */
package app.rateus

import android.content.Intent
import android.net.Uri
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogFragment

class SendFeedbackEmailAction(
    private val inAppRateUsDialogFragment: InAppRateUsDialogFragment
) : () -> Unit {
    override fun invoke() {
        inAppRateUsDialogFragment.run {
            requireActivity().apply {
                // send feedback email
                Intent().apply {
                    action = Intent.ACTION_SENDTO
                    type = "message/rfc822"
                    // mailArray.value must be non-empty, or indexing [0] throws.
                    data = Uri.parse("mailto:${mailArray.value[0]}")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Here this is the Intent; startActivity resolves to the host activity from
                    // the outer apply.
                    startActivity(this)
                }
            }
        }
    }
}
