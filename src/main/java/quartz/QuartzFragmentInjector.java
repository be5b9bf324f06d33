package quartz;

/**
 * The fragment component's injector for CalendarSyncFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface QuartzFragmentInjector extends calendarsync.CalendarSyncFragment_GeneratedInjector {
}
