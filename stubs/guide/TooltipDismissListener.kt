// Stand-in for the tooltip library of the first-run tutorial (not served): own code. Called when a tooltip closes.
package guide

interface TooltipDismissListener {
    fun onDismiss()
}
