/*
 * One-method injection hook the fragment component implements for DatePickerNewFragment.
 */
package pickers;

/**
 * Injects DatePickerNewFragment (Hilt_DatePickerNewFragment calls it on attach); implemented by the fragment component.
 */
public interface DatePickerInjector {
    void injectDatePickerNewFragment();
}
