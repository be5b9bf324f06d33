/*
 * Lets a caller stop whatever ringtone player it controls.
 */
package app.ui.ringtone;

public interface RingtonePlayerControl {
    public void stopRingtonePlayer();
}
