package zircon;

/**
 * The fragment component's injector for RingtoneSelectionFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface ZirconFragmentInjector extends ringtoneselection.RingtoneSelectionFragment_GeneratedInjector {
}
