package feldspar;

/**
 * The fragment component's injector for TimePickerNewFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface ShaleFragmentInjector extends pickers.TimePickerInjector {
}
