package gypsum;

/**
 * The fragment component's injector for StartFreeTrialFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface GypsumFragmentInjector extends freetrial.StartFreeTrialFragment_GeneratedInjector {
}
