/*
 * Callback contract with a single no-argument method for time clicks.
 */
package app.repeat;

public interface TimeListener {
    void onTimeClick();
}
