package garnet;

/**
 * The fragment component's injector for ThemeSelectionMainFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface GarnetFragmentInjector extends injection.FragmentInjector {
}
