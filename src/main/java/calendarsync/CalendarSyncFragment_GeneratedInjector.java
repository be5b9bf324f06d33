/*
 * Declares the one injection hook that the fragment component must implement.
 */
package calendarsync;

/**
 * Injects CalendarSyncFragment (Hilt_CalendarSyncFragment calls it on attach); implemented by the fragment component.
 */
public interface CalendarSyncFragment_GeneratedInjector {
    void injectCalendarSyncFragment();
}
