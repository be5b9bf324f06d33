/*
 * Contract for reporting a chosen option as an Int; the callback may be null.
 */
package app.ui.clicks

/**
 * A view that reports the option chosen in it (NavigationClickListener kind 0).
 */
interface OptionPicker {
    val onOptionSelected: ((Int) -> Unit)?
}
