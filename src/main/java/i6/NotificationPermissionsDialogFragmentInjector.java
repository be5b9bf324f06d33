/*
 * Declares the single no-argument injection hook the fragment component implements for
 * NotificationPermissionsDialogFragment.
 */
package i6;

/**
 * Injects NotificationPermissionsDialogFragment (Hilt_NotificationPermissionsDialogFragment calls it on attach); implemented by the fragment component.
 */
public interface NotificationPermissionsDialogFragmentInjector {
    void inject();
}
