/*
 * Connects a seek bar to the owning fragment's player, so dragging the bar seeks playback to the
 * bar's progress value.
 */
package app.recording;

import android.widget.SeekBar;

import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment;

public final class RecordAudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RecordAudioFragment fragment;

    public RecordAudioSeekBarListener(RecordAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        RecordAudioFragment owner = this.fragment;
        // Progress changes made by code rather than touch are skipped, so setting the bar
        // programmatically never moves the player.
        if (fromUser) {
            owner.getPlayer().seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
