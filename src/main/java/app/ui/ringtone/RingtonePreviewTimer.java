/*
 * Stops the fragment's ringtone player after a fixed preview time.
 */
package app.ui.ringtone;

import android.os.CountDownTimer;

import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionFragment;

public final class RingtonePreviewTimer extends CountDownTimer {
    public final RingtoneSelectionFragment fragment;

    public RingtonePreviewTimer(RingtoneSelectionFragment ringtoneSelectionFragment) {
        // Runs for 10000 ms and ticks every 1000 ms; the timer does nothing until start() is
        // called.
        super(10000L, 1000L);
        this.fragment = ringtoneSelectionFragment;
    }

    @Override
    public final void onFinish() {
        int i = RingtoneSelectionFragment.DEFAULT_VALUE;
        // Stops the player once the ten seconds have run out.
        this.fragment.getPlayer().stop();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
