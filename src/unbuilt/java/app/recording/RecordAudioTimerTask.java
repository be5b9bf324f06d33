/*
 * Timer task that, on each run, posts a runnable built from the owning fragment to the UI thread
 * of the object T() returns, but only when u() returns true.
 */
package app.recording;

import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment;

import java.util.TimerTask;

public final class RecordAudioTimerTask extends TimerTask {
    public static final int IDLE = 0;
    public final RecordAudioFragment fragment;

    public RecordAudioTimerTask(RecordAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RecordAudioFragment owner = this.fragment;
        if (owner.u()) {
            Runnable uiUpdate = new androidx.lifecycle.e_2(owner, 2);
            // TimerTask runs on the timer's own thread, so the UI work is posted through
            // runOnUiThread instead of being run here.
            owner.T().runOnUiThread(uiUpdate);
        }
    }
}
