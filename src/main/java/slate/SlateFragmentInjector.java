package slate;

/**
 * The fragment component's injector for MainFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface SlateFragmentInjector extends app.main.MainFragmentEntryPoint {
}
