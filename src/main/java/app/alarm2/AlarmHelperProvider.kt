package app.alarm2

import androidx.core.app.NotificationManagerCompat

class AlarmHelperProvider(private val outer: ShortcutHandler) : () -> NotificationManagerCompat {
    /**
     * A new NotificationManagerCompat is obtained per invocation from the handler's context.
     */
    override fun invoke(): NotificationManagerCompat =
        NotificationManagerCompat.from(outer.context)
}
