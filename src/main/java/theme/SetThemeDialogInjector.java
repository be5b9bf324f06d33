/*
 * Declares the argument-less injection call the fragment component implements for this dialog.
 */
package theme;

/**
 * Injects SetThemeDialog (Hilt_SetThemeDialog calls it on attach); implemented by the fragment component.
 */
public interface SetThemeDialogInjector {
    void injectSetThemeDialog();
}
