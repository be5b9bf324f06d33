/*
 * One-method injection hook the fragment component implements for TimePickerNewFragment.
 */
package pickers;

/**
 * Injects TimePickerNewFragment (Hilt_TimePickerNewFragment calls it on attach); implemented by the fragment component.
 */
public interface TimePickerInjector {
    void injectTimePickerNewFragment();
}
