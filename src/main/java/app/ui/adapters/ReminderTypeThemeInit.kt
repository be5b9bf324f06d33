/*
 * Builds a new ThemeAttributeResolver from the adapter's context each time it is invoked.
 */
package app.ui.adapters

import app.helpers.ThemeAttributeResolver

class ReminderTypeThemeInit(private val adapter: ReminderTypeAdapter) : () -> ThemeAttributeResolver {

    override fun invoke() = ThemeAttributeResolver(adapter.context)
}
