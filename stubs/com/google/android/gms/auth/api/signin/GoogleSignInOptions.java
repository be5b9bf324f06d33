// Stand-in for Google sign-in's options (see GoogleSignIn). Own code written from the app's callers.
package com.google.android.gms.auth.api.signin;

import androidx.annotation.NonNull;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);

    final String serverClientId;
    final boolean emailRequested;

    private GoogleSignInOptions(String serverClientId, boolean emailRequested) {
        this.serverClientId = serverClientId;
        this.emailRequested = emailRequested;
    }

    /**
     * Keeps only the ID-token client ID and the email flag; the real builder also takes scopes,
     * profile and server auth code requests.
     */
    public static final class Builder {
        private String serverClientId;
        private boolean emailRequested;

        public Builder(@NonNull GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
            emailRequested = options.emailRequested;
        }

        @NonNull
        public Builder requestIdToken(@NonNull String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        @NonNull
        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        @NonNull
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, emailRequested);
        }
    }
}
