/*
 * A single no-argument hook that the fragment component implements for this dialog.
 */
package callbacks;

/**
 * Injects TaskAddDialog2Fragment (Hilt_TaskAddDialog2Fragment calls it on attach); implemented by the fragment component.
 */
public interface TaskAddDialog2Injector {
    void injectTaskAddDialog2Fragment();
}
