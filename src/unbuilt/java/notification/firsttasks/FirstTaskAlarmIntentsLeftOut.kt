// Left out of notification/firsttasks/FirstTaskAlarmIntents.kt: the merged gms-ads internal role (it0.zza over nr0), obfuscated SDK classes that are not in the build; no own code calls it.
package notification.firsttasks

import android.content.Context
import com.google.android.gms.internal.ads.it0
import com.google.android.gms.internal.ads.nr0

/**
 * Keeps one Context from construction and passes that same context to every target given to zza,
 * so one instance can serve many calls.
 */
class FirstTaskAlarmIntentsLeftOut(
    private val context: Context,
) : it0 {
    /**
     * The target must be an nr0 or the cast throws.
     */
    override fun zza(target: Any?) {
        (target as nr0).u(context)
    }
}
