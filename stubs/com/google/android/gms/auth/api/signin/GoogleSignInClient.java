// Stand-in for Google sign-in's client (see GoogleSignIn): makes the sign-in intent for the local account and signs
// it out. Own code written from the app's callers.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import standin.DoneTask;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The intent to launch for a result; handed back as the result data, it signs the local account in. */
    @NonNull
    public Intent getSignInIntent() {
        GoogleSignInAccount account = GoogleSignInAccount.local(options);
        // Targets the app's own package and carries the account as extras, where the real intent
        // opens Google's account picker.
        return new Intent(GoogleSignIn.ACTION_SIGN_IN)
                .setPackage(context.getPackageName())
                .putExtra(GoogleSignIn.EXTRA_ID, account.getId())
                .putExtra(GoogleSignIn.EXTRA_EMAIL, account.getEmail())
                .putExtra(GoogleSignIn.EXTRA_NAME, account.getDisplayName())
                .putExtra(GoogleSignIn.EXTRA_TOKEN, account.getIdToken());
    }

    @NonNull
    public Task<Void> signOut() {
        GoogleSignIn.clear(context);
        return DoneTask.success(null);
    }
}
