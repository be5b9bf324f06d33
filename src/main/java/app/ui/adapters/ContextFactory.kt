/*
 * Creates a new ThemeAttributeResolver from the adapter's context on each call; a null context
 * throws.
 */
package app.ui.adapters

import app.helpers.ThemeAttributeResolver

class ContextFactory(private val fragment:SubtaskAdapter) : (() -> ThemeAttributeResolver) {
    override fun invoke() = ThemeAttributeResolver(fragment.context!!)
}
