package galena;

/**
 * The fragment component's injector for ThemeSelectionDetailFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface GalenaFragmentInjector extends themeselection.ThemeSelectionDetailFragmentInjector {
}
