package pumice;

/**
 * The fragment component's injector for WidgetSettingsFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface PumiceFragmentInjector extends widget.WidgetSettingsFragmentInjector {
}
