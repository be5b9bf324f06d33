package cinnabar;

/**
 * The fragment component's injector for RepeatPeriodNewFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface GneissFragmentInjector extends injection.RepeatPeriodEntryPoint {
}
