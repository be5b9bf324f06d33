/*
 * Mirrors the shared RecordingPlayer's playback position onto a seek bar and an elapsed-time
 * label. It reposts itself on RecordingPlayer.progressHandler, so it keeps running until its
 * callbacks are removed from that handler or a player call throws.
 */
package app.helpers;

import android.text.format.DateUtils;
import android.widget.SeekBar;
import android.widget.TextView;

public final class SeekBarUpdater implements Runnable {
    public final TextView elapsedText;
    public final SeekBar seekBar;

    public SeekBarUpdater(SeekBar seekBar, TextView elapsedText) {
        this.seekBar = seekBar;
        this.elapsedText = elapsedText;
    }

    // Refreshes the progress and elapsed time, then reschedules itself a second later
    @Override
    public final void run() {
        try {
            seekBar.setProgress(RecordingPlayer.mediaPlayer.getCurrentPosition());
            elapsedText.setText(
                    DateUtils.formatElapsedTime((long) RecordingPlayer.mediaPlayer.getCurrentPosition() / 1000).toString());
            RecordingPlayer.progressHandler.postDelayed(this, 1000);
        } catch (Exception e) {
            seekBar.setProgress(0);
        }
    }
}
