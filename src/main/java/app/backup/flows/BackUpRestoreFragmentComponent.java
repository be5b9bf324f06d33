/*
 * Declares one no-argument callback, onDone, for implementers to receive.
 */
package app.backup.flows;

public interface BackUpRestoreFragmentComponent {
    void onDone();
}
