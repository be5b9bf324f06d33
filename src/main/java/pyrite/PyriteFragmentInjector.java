package pyrite;

/**
 * The fragment component's injector for CalendarFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface PyriteFragmentInjector extends calendar.CalendarFragment_GeneratedInjector {
}
