/*
 * One-method injection hook the fragment component implements for RepeatPeriodNewFragment.
 */
package injection;

/**
 * Injects RepeatPeriodNewFragment (Hilt_RepeatPeriodNewFragment calls it on attach); implemented by the fragment component.
 */
public interface RepeatPeriodEntryPoint {
    void injectRepeatPeriod();
}
