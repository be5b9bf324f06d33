// Stand-in for the one-tap sign-in client (see Identity). The app only holds one. Own code.
package com.google.android.gms.auth.api.identity;

/**
 * Empty here, unlike the real client with beginSignIn.
 */
public interface SignInClient {
}
