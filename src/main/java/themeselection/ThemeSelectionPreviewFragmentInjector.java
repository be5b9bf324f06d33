/*
 * Declares the only argument-less injection call the fragment component must supply for this
 * fragment.
 */
package themeselection;

/**
 * Injects ThemeSelectionPreviewFragment (Hilt_ThemeSelectionPreviewFragment calls it on attach); implemented by the fragment component.
 */
public interface ThemeSelectionPreviewFragmentInjector {
    void injectThemeSelectionPreviewFragment();
}
