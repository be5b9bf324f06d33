package app.datasource

import pending.PendingCalls
import tasks.ResultListener
import tasks.ResultTask

/**
 * Shared completion listener; [kind] picks the action. Kind 0 clears the
 * cached values of a [FirebaseAuthDataSource] once the task has succeeded,
 * any other kind completes the waiting call held in [target].
 */
class StateResetAction(val target: Any, val kind: Int) : ResultListener {
    /**
     * Runs for every completed task; the cast below fails at runtime if target does not match the
     * class that kind expects.
     */
    override fun onResult(state: ResultTask): Unit {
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
            else -> {
                val call = target as PendingCalls.Call
                // Completes with null whether or not the task succeeded, so the waiting call never
                // learns the outcome.
                call.result.complete(null)
            }
        }
    }
}
