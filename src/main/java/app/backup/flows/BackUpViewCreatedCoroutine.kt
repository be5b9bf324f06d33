/*
 * Binds the backup screen to the signed-in account name while the view is at least STARTED.
 * repeatOnLifecycle cancels the collection when the view drops below STARTED and restarts it on
 * return, and the call suspends until the lifecycle is destroyed. Each emitted name switches the
 * screen between a signed-out and a signed-in state, then launches autoBackUpStateJob.
 */
package app.backup.flows

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment
import kotlinx.coroutines.launch
import app.notification.jobs.ActionClickListener
import app.notification.jobs.RestoreClickListener

/** This is the job for the fragment's view created coroutine
 **/
suspend fun BackUpRestoreFragment.backUpViewCreated() = viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // region Bind UI to live user data
    viewModel.accountName.collect { username ->
        if (username == null) {
            // Signed out: hides the account views, disables the backup cards and switch, dims them
            // to 0.38 alpha and removes the button click listeners, so no backup or restore can
            // start.
            binding!!.apply {
                signInMail.visibility = View.GONE
                signOutButton.visibility = View.GONE
                backupCard.isEnabled = false
                autoBackUpContainer.isEnabled = false
                backUpPeriodCard.isEnabled = false
                restoreCard.isEnabled = false
                autoBackUpSwitch.isEnabled = false
                backupCard.alpha = 0.38f
                restoreCard.alpha = 0.38f
                backUpPeriodCard.alpha = 0.38f
                autoBackUp.alpha = 0.38f
                backUpButton.setOnClickListener(null)
                restoreButton.setOnClickListener(null)
            }
        } else {
            // Signed in: shows the name, enables the controls at full opacity and reattaches the
            // click listeners.
            binding!!.apply {
                signInMail.visibility = View.VISIBLE
                signInMail.text = username
                signOutButton.visibility = View.VISIBLE
                backupCard.isEnabled = true
                autoBackUpContainer.isEnabled = true
                backUpPeriodCard.isEnabled = true
                restoreCard.isEnabled = true
                autoBackUpSwitch.isEnabled = true
                backupCard.alpha = 1f
                restoreCard.alpha = 1f
                autoBackUp.alpha = 1f
                backUpPeriodCard.alpha = 1f
                backUpButton.setOnClickListener(RestoreClickListener(this@backUpViewCreated, 3))
                restoreButton.setOnClickListener(ActionClickListener(this@backUpViewCreated, 4))
            }
        }
        // Runs in viewModelScope, not the lifecycle scope, so it is not cancelled with the
        // collection, and a new job starts on every emission.
        viewModel.viewModelScope.launch {
            viewModel.autoBackUpStateJob()
        }
    }
    // endregion Bind UI to live user data
}

suspend fun BackUpRestoreFragment.backUpViewCreatedCoroutine() = backUpViewCreated()
