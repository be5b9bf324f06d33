/*
 * Callback contract with a single no-argument method for show clicks.
 */
package app.repeat;

public interface ShowListener {
    void onShowClick();
}
