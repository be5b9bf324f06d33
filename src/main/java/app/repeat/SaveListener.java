/*
 * Callback contract with a single no-argument method for save clicks.
 */
package app.repeat;

public interface SaveListener {
    void onSaveClick();
}
