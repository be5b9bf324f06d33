package cinnabar;

/**
 * The fragment component's injector for RepeatEndDateNewFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface DoleriteFragmentInjector extends injection.RepeatEndDateEntryPoint {
}
