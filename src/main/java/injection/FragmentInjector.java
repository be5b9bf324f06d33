/*
 * Declares the fragment component's only injection hook for ThemeSelectionMainFragment.
 */
package injection;

/**
 * Injects ThemeSelectionMainFragment (Hilt_ThemeSelectionMainFragment calls it on attach); implemented by the fragment component.
 */
public interface FragmentInjector {
    void injectThemeSelectionMainFragment();
}
