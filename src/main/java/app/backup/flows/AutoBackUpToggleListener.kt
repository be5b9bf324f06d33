/*
 * Switch listener for the automatic backup option. Turning it on for a premium user logs an
 * analytics event and launches autoBackUpState with true in the view model's scope. For other
 * users it resets the switch and opens the premium feature dialog. Turning it off always logs and
 * launches autoBackUpState with false.
 */
package app.backup.flows

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.dialogs.PremiumFeature
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment
import app.utils.getBackStackEntryForDestination
import kotlinx.coroutines.launch

class AutoBackUpToggleListener(private val isPremium: Boolean, private val fragment: BackUpRestoreFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        when(checked) {
            true -> if(isPremium) {
                fragment.apply {
                    getAnalytics().logEvent(
                        null,
                        "AutoBackupEnabled"
                    )
                    viewModel.viewModelScope.launch {
                        autoBackUpState(viewModel, true)
                    }
                }
            } else {
                // Resets the switch, because this option needs premium.
                fragment.binding!!.autoBackUpSwitch.isChecked = false
                // Navigation happens only when the back stack entry for backUpRestoreFragment is
                // found.
                getBackStackEntryForDestination(R.id.backUpRestoreFragment, fragment)?.apply {
                    navigate(ActionBackUpRestoreToPremiumFeatureDialog(PremiumFeature.AUTO_BACK_UP))
                }
            }

            else -> fragment.apply {
                getAnalytics().logEvent(
                    null,
                    "AutoBackupDisabled"
                )
                viewModel.viewModelScope.launch {
                    autoBackUpState(viewModel, false)
                }
            }
        }
    }
}
