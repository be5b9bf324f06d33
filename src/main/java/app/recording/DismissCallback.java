/*
 * Single-method callback contract; implementers react to a dismissal in onDismiss.
 */
package app.recording;

public interface DismissCallback {
    void onDismiss();
}
