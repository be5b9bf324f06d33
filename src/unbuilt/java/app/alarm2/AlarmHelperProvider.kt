package app.alarm2

import f0.g0_2

class AlarmHelperProvider(private val outer: ShortcutHandler) : () -> g0_2 {
    /**
     * A new g0_2 is constructed per invocation from the handler's context.
     */
    override fun invoke(): g0_2 =
        g0_2(outer.context)
}
