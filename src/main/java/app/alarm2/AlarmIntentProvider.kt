/*
 * Builds an explicit Intent aimed at AlarmReceiver from the handler's context on each call.
 */
package app.alarm2

import android.content.Intent
import com.sollatra.todolist.notification.AlarmReceiver

class AlarmIntentProvider(private val outer: ShortcutHandler) : () -> Intent {
    override fun invoke(): Intent =
        Intent(outer.context, AlarmReceiver::class.java)
}
