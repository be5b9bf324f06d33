package granite;

/**
 * The fragment component's injector for ValroVioFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface GraniteFragmentInjector extends app.valrovio.ValroVioFragmentInjector {
}
