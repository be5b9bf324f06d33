package galena;

/**
 * The fragment component's injector for ThemeSelectionPreviewFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface CalciteFragmentInjector extends themeselection.ThemeSelectionPreviewFragmentInjector {
}
