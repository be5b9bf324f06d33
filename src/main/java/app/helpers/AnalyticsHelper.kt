/*
 * Logs named events, with an optional Bundle of parameters, to Firebase Analytics, fetching the
 * instance lazily on first use.
 */
package app.helpers

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsHelper(val context: Context) {
    private val analytics = lazy {
        FirebaseAnalytics.getInstance(context)
    }

    fun logEvent(
        bundle: Bundle?,
        event: String
    ) {
        analytics.value.logEvent(event, bundle)
    }
}
