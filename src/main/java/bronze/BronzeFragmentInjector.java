package bronze;

/**
 * The fragment component's injector for SettingsFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface BronzeFragmentInjector extends settings.SettingsFragment_GeneratedInjector {
}
