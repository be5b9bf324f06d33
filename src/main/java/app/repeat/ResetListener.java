/*
 * Callback contract with a single no-argument method for reset clicks.
 */
package app.repeat;

public interface ResetListener {
    void onResetClick();
}
