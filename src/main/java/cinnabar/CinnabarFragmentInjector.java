package cinnabar;

/**
 * The fragment component's injector for RepeatEndCountNewFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface CinnabarFragmentInjector extends injection.RepeatEndCountEntryPoint {
}
