// Stand-in for Firebase Auth (com.google.firebase:firebase-auth is not served, and sign-in is a service that is not
// rebuilt): own code written from the app's callers, which only get the instance and hand it on; the local account is
// signed in and out through the Google sign-in stand-in (com.google.android.gms.auth.api.signin.GoogleSignIn).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        // An empty instance here; the real one holds the current user and sign-in methods.
        return INSTANCE;
    }
}
