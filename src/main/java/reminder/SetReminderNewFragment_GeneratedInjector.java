/*
 * Holds only the argument-less injection call for this reminder fragment.
 */
package reminder;

/**
 * Injects SetReminderNewFragment (Hilt_SetReminderNewFragment calls it on attach); implemented by the fragment component.
 */
public interface SetReminderNewFragment_GeneratedInjector {
    void injectSetReminderNewFragment();
}
