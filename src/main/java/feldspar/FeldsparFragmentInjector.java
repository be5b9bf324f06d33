package feldspar;

/**
 * The fragment component's injector for DatePickerNewFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface FeldsparFragmentInjector extends pickers.DatePickerInjector {
}
