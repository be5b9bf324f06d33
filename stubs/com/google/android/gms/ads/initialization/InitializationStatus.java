// Stand-in for Google Mobile Ads (not the real SDK; own code written from this app's callers). Ads are not rebuilt:
// the (unread) status handed to the init listener.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the real status gives a map of adapter states.
 */
public final class InitializationStatus {
}
