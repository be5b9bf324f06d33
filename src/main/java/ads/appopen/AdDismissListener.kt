/*
 * A no-argument callback, so the listener learns that the ad is gone but not why.
 */
package ads.appopen

/**
 * Told when an app-open ad is closed (or fails to show).
 */
interface AdDismissListener {
    fun onDismissed()
}
