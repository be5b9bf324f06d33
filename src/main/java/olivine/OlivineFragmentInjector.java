package olivine;

/**
 * The fragment component's injector for WheelFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface OlivineFragmentInjector extends wheel.WheelFragment_GeneratedInjector {
}
