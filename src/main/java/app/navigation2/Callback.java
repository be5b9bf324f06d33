/*
 * Single-method interface for signalling that an operation has finished.
 */
package app.navigation2;

public interface Callback {
    void onDone();
}
