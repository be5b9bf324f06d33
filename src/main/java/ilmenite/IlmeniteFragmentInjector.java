package ilmenite;

/**
 * The fragment component's injector for PremiumFragmentNew (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface IlmeniteFragmentInjector extends app.premium.ui.PremiumFragmentNewInjector {
}
