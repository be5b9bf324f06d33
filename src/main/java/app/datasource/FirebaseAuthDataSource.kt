/*
 * Holds the Google sign-in state as StateFlows: the account, its email, its photo URL and its ID
 * token. The init block fills them from the cached account. setSignedInAccount replaces all four
 * from one account. signOut leaves the clearing to a completion listener that runs after the
 * client's sign-out task finishes. The sign-in client, its options, a one-tap client and its
 * request are each built lazily on first use, two of them from factory objects.
 */
package app.datasource

import android.content.Context
import android.net.Uri
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FirebaseAuthDataSource(
    auth: FirebaseAuth,
    private val context: Context
) {
    /**
     * Each backing flow is private or internal and is exposed read-only through a paired
     * StateFlow. The init block and setSignedInAccount write all four from the same account value.
     */
    private val signedInAccountState = MutableStateFlow<GoogleSignInAccount?>(null)

    val signedInAccount: StateFlow<GoogleSignInAccount?> = signedInAccountState.asStateFlow()

    private val userEmail = MutableStateFlow<String?>(null)

    val userEmailState: StateFlow<String?> = userEmail.asStateFlow()

    private val userPhotoUrl = MutableStateFlow<Uri?>(null)

    val userPhotoState: StateFlow<Uri?> = userPhotoUrl.asStateFlow()

    /**
     * Unlike the other three backing flows, this one is internal, so code elsewhere in the module
     * can write it directly.
     */
    internal val idToken = MutableStateFlow<String?>(null)

    val idTokenState: StateFlow<String?> = idToken.asStateFlow()

    /**
     * The first access also builds googleSignInOptions.
     */
    val googleSignInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(context, googleSignInOptions)
    }

    /**
     * If no account is cached, all four flows stay null. This block must not touch
     * googleSignInClient. The lazy delegate of googleSignInOptions is declared below it and is not
     * yet assigned when init runs.
     */
    init {
        signedInAccountState.value = GoogleSignIn.getLastSignedInAccount(context)
        userEmail.value = signedInAccountState.value?.email
        userPhotoUrl.value = signedInAccountState.value?.photoUrl
        idToken.value = signedInAccountState.value?.idToken
    }

    /**
     * The names StateResetAction clears on sign-out.
     */
    internal val userState get() = signedInAccountState
    /**
     * These getters return the same mutable instances, so a write through them appears in the
     * public StateFlows.
     */
    internal val currentUser get() = userEmail
    internal val profile get() = userPhotoUrl

    /**
     * Keeps the account of a finished sign-in, as init does for the cached one.
     */
    fun setSignedInAccount(account: GoogleSignInAccount?) {
        // Passing null clears all four values.
        signedInAccountState.value = account
        userEmail.value = account?.email
        userPhotoUrl.value = account?.photoUrl
        idToken.value = account?.idToken
    }

    /**
     * Signs the Google account out; the cached values are cleared once that succeeds.
     */
    fun signOut(): Task<Void> = googleSignInClient.signOut().addOnCompleteListener(StateResetAction(this, 0))

    private val oneTapClient: SignInClient by lazy { Identity.getSignInClient(context) }

    private val signInRequest: BeginSignInRequest by lazy(ApiClientOptionsFactory)

    private val googleSignInOptions: GoogleSignInOptions by lazy(SignInOptionsFactory)

    /**
     * Works as the initializer for a lazy property, so it is called at most once per instance and
     * the options object is then reused.
     */
    private object SignInOptionsFactory : Function0<GoogleSignInOptions> {
        override fun invoke(): GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
    }

    /**
     * Builds a one-tap request that accepts Google ID tokens for the given server client id.
     */
    private object ApiClientOptionsFactory : Function0<BeginSignInRequest> {
        override fun invoke(): BeginSignInRequest =
            BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(
                    BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                        .build()
                )
                .build()
    }
}
