/*
 * Declares a single cancel callback for theme dialog listeners.
 */
package app.theme;

public interface ThemeDialogListener {

    void onCancel();
}
