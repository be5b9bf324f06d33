/*
 * Its inject() takes no fragment argument, so it fills no fields.
 */
package app.backup2;

/**
 * Injects BackUpAndRestoreDialogFragment (Hilt_BackUpAndRestoreDialogFragment calls it on attach); implemented by the fragment component.
 */
public interface BackUpAndRestoreDialogFragmentInjector {
    void inject();
}
