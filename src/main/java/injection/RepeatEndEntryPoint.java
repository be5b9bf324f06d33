/*
 * One-method injection hook the fragment component implements for RepeatEndNewFragment.
 */
package injection;

/**
 * Injects RepeatEndNewFragment (Hilt_RepeatEndNewFragment calls it on attach); implemented by the fragment component.
 */
public interface RepeatEndEntryPoint {
    void injectRepeatEnd();
}
