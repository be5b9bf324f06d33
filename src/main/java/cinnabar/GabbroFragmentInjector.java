package cinnabar;

/**
 * The fragment component's injector for RepeatEndNewFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface GabbroFragmentInjector extends injection.RepeatEndEntryPoint {
}
