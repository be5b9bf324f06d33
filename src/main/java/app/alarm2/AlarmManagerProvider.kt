/*
 * Looks up the system AlarmManager from the handler's context on each call and casts the service
 * result.
 */
package app.alarm2

import android.app.AlarmManager
import android.content.Context

class AlarmManagerProvider(private val outer: ShortcutHandler) : () -> AlarmManager {
    override fun invoke(): AlarmManager =
        outer.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}
