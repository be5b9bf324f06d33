/*
 * Callback contract with a single no-argument method for repeat-end clicks.
 */
package app.repeat;

public interface RepeatEndListener {
    void onRepeatEndClick();
}
