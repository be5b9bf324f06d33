/*
 * One-method injection hook the fragment component implements for RepeatTypeNewFragment.
 */
package injection;

/**
 * Injects RepeatTypeNewFragment (Hilt_RepeatTypeNewFragment calls it on attach); implemented by the fragment component.
 */
public interface RepeatTypeEntryPoint {
    void injectRepeatType();
}
