package mica;

/**
 * The fragment component's injector for InAppRateUsDialogFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface MicaFragmentInjector extends app.rateus.InAppRateUsDialogFragmentInjector {
}
