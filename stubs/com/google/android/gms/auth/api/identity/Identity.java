// Stand-in for the one-tap sign-in entry point (play-services-auth is not served): own code written from the app's
// callers, which only build a client and a request (see GoogleSignIn for the sign-in itself).
package com.google.android.gms.auth.api.identity;

import android.content.Context;

import androidx.annotation.NonNull;

public final class Identity {
    private Identity() {
    }

    @NonNull
    public static SignInClient getSignInClient(@NonNull Context context) {
        // Returns a client with no methods; the real client can begin sign-in.
        return new SignInClient() {
        };
    }
}
