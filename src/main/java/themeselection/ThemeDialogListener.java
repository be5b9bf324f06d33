/*
 * Declares one no-argument callback, onDismiss, for implementers to provide.
 */
package themeselection;

public interface ThemeDialogListener {
    void onDismiss();
}
