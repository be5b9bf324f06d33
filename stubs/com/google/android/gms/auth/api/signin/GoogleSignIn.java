// Stand-in for Google sign-in (play-services-auth is not served, and sign-in is a service that is not rebuilt):
// own code written from the app's callers. It signs one local account in and out. The sign-in intent carries that
// account; the result handed back (getSignedInAccountFromIntent) signs it in, and the signed-in account is kept in
// the app's shared preferences until signOut.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import standin.AppContext;
import standin.DoneTask;

public final class GoogleSignIn {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ID = "googleSignInAccountId";
    static final String EXTRA_EMAIL = "googleSignInAccountEmail";
    static final String EXTRA_NAME = "googleSignInAccountName";
    static final String EXTRA_TOKEN = "googleSignInAccountIdToken";
    private static final String PREFS = "google_sign_in_standin";
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Context context, @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getApplicationContext(), options);
    }

    @Nullable
    public static GoogleSignInAccount getLastSignedInAccount(@NonNull Context context) {
        SharedPreferences p = prefs(context);
        String id = p.getString("id", null);
        if (id == null) return null;
        return new GoogleSignInAccount(id, p.getString("email", null), p.getString("displayName", null),
                p.getString("idToken", null));
    }

    /**
     * Reads the result of the sign-in intent. The intent that GoogleSignInClient.getSignInIntent made, handed back as
     * the activity result, signs its account in; anything else is a cancelled sign-in.
     */
    @NonNull
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        // Anything but the intent from getSignInIntent fails with the cancelled code, where a real
        // result can also carry other sign-in errors.
        if (data == null || !ACTION_SIGN_IN.equals(data.getAction()) || data.getStringExtra(EXTRA_ID) == null) {
            return DoneTask.failure(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled")));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra(EXTRA_ID),
                data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_TOKEN));
        // Saves the account in the app's own preferences, which getLastSignedInAccount reads back;
        // the real SDK keeps its own sign-in state.
        prefs(AppContext.get()).edit()
                .putString("id", account.getId())
                .putString("email", account.getEmail())
                .putString("displayName", account.getDisplayName())
                .putString("idToken", account.getIdToken())
                .apply();
        return DoneTask.success(account);
    }

    static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
