// Stand-in for Google sign-in's account (see GoogleSignIn): the one local account. Own code written from the app's
// callers.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import androidx.annotation.Nullable;

public class GoogleSignInAccount {
    static final String LOCAL_ID = "local-user";
    private static final String LOCAL_EMAIL = "local.user@localhost";
    private static final String LOCAL_NAME = "Local User";

    private final String id;
    private final String email;
    private final String displayName;
    private final String idToken;

    GoogleSignInAccount(String id, String email, String displayName, String idToken) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    static GoogleSignInAccount local(GoogleSignInOptions options) {
        // A fixed local account, with a token built from the local ID rather than issued by a
        // server as in the real SDK.
        return new GoogleSignInAccount(LOCAL_ID, options.emailRequested ? LOCAL_EMAIL : null, LOCAL_NAME,
                options.serverClientId != null ? "local-id-token-" + LOCAL_ID : null);
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }

    /** The local account has no photo. */
    @Nullable
    public Uri getPhotoUrl() {
        return null;
    }
}
