package cinnabar;

/**
 * The fragment component's injector for RepeatTypeNewFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface SchistFragmentInjector extends injection.RepeatTypeEntryPoint {
}
