package app.datasource

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Sign-out completion listener; [kind] picks the action. Kind 0 clears the
 * cached values of a [FirebaseAuthDataSource] once the task has succeeded.
 */
class StateResetAction(val target: Any, val kind: Int) : OnCompleteListener<Void> {
    /**
     * Runs for every completed task; the cast below fails at runtime if target does not match the
     * class that kind expects.
     */
    override fun onComplete(state: Task<Void>): Unit {
        when (kind) {
            0 -> {
                val firebaseAuth = target as FirebaseAuthDataSource
                // A failed task leaves all four cached values in place, so the previous state
                // survives.
                if (state.isSuccessful()) {
                    firebaseAuth.userState.value = null
                    firebaseAuth.currentUser.value = null
                    firebaseAuth.idToken.value = null
                    firebaseAuth.profile.value = null
                }
            }
        }
    }
}
