/*
 * Passes the sign-in intent to the repository, then fetches export data afterwards.
 */
package app.auth.usecase

import android.content.Intent
import app.data.contract.AppRepository

class UserSignInUseCase(
    private val repository: AppRepository
) {

    suspend fun signIn(intent: Intent) {
        repository.handleIntent(intent)
        repository.fetchExportData()
    }
}
