/*
 * Callback contract with a single no-argument method for cancel clicks.
 */
package app.repeat;

public interface CancelListener {
    void onCancelClick();
}
