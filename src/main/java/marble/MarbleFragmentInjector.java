package marble;

/**
 * The fragment component's injector for NotificationPermissionsDialogFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface MarbleFragmentInjector extends i6.NotificationPermissionsDialogFragmentInjector {
}
