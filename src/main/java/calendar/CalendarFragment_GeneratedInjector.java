/*
 * Declares the single injection hook that the fragment component implements.
 */
package calendar;

/**
 * Injects CalendarFragment (Hilt_CalendarFragment calls it on attach); implemented by the fragment component.
 */
public interface CalendarFragment_GeneratedInjector {
    void injectCalendarFragment();
}
