/*
 * A single-method callback: implementers run their whole action from perform.
 */
package df

/**
 * A click action that runs on its own: the other kinds of app.premium.ui.ClickDispatcher hand it their target.
 */
interface ClickAction {
    fun perform()
}
