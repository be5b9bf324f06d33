/*
 * One-method injection hook the fragment component implements for SetRepeaterNewFragment.
 */
package injection;

/**
 * Injects SetRepeaterNewFragment (Hilt_SetRepeaterNewFragment calls it on attach); implemented by the fragment component.
 */
public interface SetRepeaterEntryPoint {
    void injectSetRepeater();
}
