/*
 * Only a bare inject(), the same signature as the other fragment injectors, so a single component
 * method can satisfy them all.
 */
package app.notification;

/**
 * Injects NotificationAndReminderFragment (Hilt_NotificationAndReminderFragment calls it on attach); implemented by the fragment component.
 */
public interface NotificationAndReminderFragmentEntryPoint {
    void inject();
}
