/*
 * One-method injection hook the fragment component implements for RepeatEndDateNewFragment.
 */
package injection;

/**
 * Injects RepeatEndDateNewFragment (Hilt_RepeatEndDateNewFragment calls it on attach); implemented by the fragment component.
 */
public interface RepeatEndDateEntryPoint {
    void injectRepeatEndDate();
}
