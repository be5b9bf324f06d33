/*
 * Builds a new ThemeAttributeResolver from the TemplatePeriodAdapter's context each time it is
 * invoked.
 */
package app.ui.adapters

import app.helpers.ThemeAttributeResolver

class SettingsProviderFactory(private val adapter: TemplatePeriodAdapter) : () -> ThemeAttributeResolver {

    override fun invoke() = ThemeAttributeResolver(adapter.context)
}
