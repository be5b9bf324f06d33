package cinnabar;

/**
 * The fragment component's injector for SetRepeaterNewFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface TuffFragmentInjector extends injection.SetRepeaterEntryPoint {
}
