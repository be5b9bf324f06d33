/*
 * Gives the fragment component one argument-less injection call for this fragment.
 */
package themeselection;

/**
 * Injects ThemeSelectionDetailFragment (Hilt_ThemeSelectionDetailFragment calls it on attach); implemented by the fragment component.
 */
public interface ThemeSelectionDetailFragmentInjector {
    void injectThemeSelectionDetailFragment();
}
