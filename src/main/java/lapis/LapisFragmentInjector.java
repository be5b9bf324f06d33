package lapis;

/**
 * The fragment component's injector for BackUpAndRestoreDialogFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface LapisFragmentInjector extends app.backup2.BackUpAndRestoreDialogFragmentInjector {
}
