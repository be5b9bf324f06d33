/*
 * Holds the one navigation argument and rebuilds it from a Bundle.
 */
package widget

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the widget settings screen: which widget (1 or 2) it sets the theme of, as
 * MainActivity hands it on from the widgets' settings buttons.
 */
data class WidgetSettingsFragmentArgs(val widgetId: Int = 1) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WidgetSettingsFragmentArgs =
            WidgetSettingsFragmentArgs(bundle.getInt("widgetId", 1))
    }
}
