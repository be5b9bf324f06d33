/*
 * Declares the injection hook the fragment component implements for this dialog.
 */
package callbacks;

/**
 * Injects TaskAddDialogFragment (Hilt_TaskAddDialogFragment calls it on attach); implemented by the fragment component.
 */
public interface TaskAddDialogInjector {
    void injectTaskAddDialogFragment();
}
