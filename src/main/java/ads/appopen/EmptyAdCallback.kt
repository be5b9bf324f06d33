package ads.appopen

/**
 * Empty implementation of the dismiss callback.
 */
class EmptyAdCallback : AdDismissListener {
    /**
     * Intentionally does nothing; used where no dismiss reaction is needed.
     */
    override fun onDismissed() {}
}
