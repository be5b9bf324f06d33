/*
 * One-method injection hook the fragment component implements for RepeatEndCountNewFragment.
 */
package injection;

/**
 * Injects RepeatEndCountNewFragment (Hilt_RepeatEndCountNewFragment calls it on attach); implemented by the fragment component.
 */
public interface RepeatEndCountEntryPoint {
    void injectRepeatEndCount();
}
