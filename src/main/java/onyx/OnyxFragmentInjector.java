package onyx;

/**
 * The fragment component's injector for GameDoneFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface OnyxFragmentInjector extends app.gamedone.GameDoneFragmentComponent {
}
