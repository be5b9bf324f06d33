package sapphire;

/**
 * The fragment component's injector for HelpUsTranslateFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface SapphireFragmentInjector extends app.translate.HelpUsTranslateFragmentEntryPoint {
}
