package widget;

/**
 * Injects WidgetSettingsFragment (Hilt_WidgetSettingsFragment calls it on attach); implemented by the fragment component.
 */
public interface WidgetSettingsFragmentInjector {
    void injectWidgetSettingsFragment();
}
