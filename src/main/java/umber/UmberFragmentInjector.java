package umber;

/**
 * The fragment component's injector for NotificationAndReminderFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface UmberFragmentInjector extends app.notification.NotificationAndReminderFragmentEntryPoint {
}
