/*
 * Declares one no-argument callback, onConfirm, for implementers to provide.
 */
package themeselection;

public interface ThemeSelectionCallback {
    void onConfirm();
}
