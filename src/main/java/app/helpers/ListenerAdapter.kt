package app.helpers

import guide.TooltipDismissListener

// Shared callback: `target` holds the state of whichever interface the instance is used through.
class ListenerAdapter(val target: Any) : TooltipDismissListener {
    /**
     * Each override casts target to its own type, so calling a method that does not match the held
     * value throws ClassCastException.
     */
    override fun onDismiss() {
        (this.target as () -> Unit).invoke()
    }

}
