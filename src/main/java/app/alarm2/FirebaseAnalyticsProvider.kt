/*
 * Returns the FirebaseAnalytics instance for the handler's context whenever the provider is
 * invoked.
 */
package app.alarm2

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsProvider(private val outer: ShortcutHandler) : () -> FirebaseAnalytics {
    override fun invoke(): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(outer.context)
}
