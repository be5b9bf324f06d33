/*
 * Bridges MediaCodec's frame-rendered callback to a VideoRenderer.FrameListener. Below API 30 it
 * posts the presentation timestamp to the front of the listener's handler queue. From API 30 on,
 * it calls handleFrameRendered directly on the calling thread. The listener field must actually be
 * a VideoRenderer.FrameListener, or the cast throws ClassCastException, and nanoTime is not passed
 * on.
 */
package mediacodec;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

import util.DeviceInfo;
import video.VideoRenderer;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final CodecAdapter.OnFrameRenderedListener listener;
    public final MediaCodecAsyncAdapter owner;

    public FrameRenderedListener(MediaCodecAsyncAdapter adapter, CodecAdapter.OnFrameRenderedListener renderedListener) {
        this.owner = adapter;
        this.listener = renderedListener;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        // These getClass calls act as null checks, throwing NullPointerException if the owner or
        // the listener is null.
        owner.getClass();
        VideoRenderer.FrameListener onFrameRenderedListener = (VideoRenderer.FrameListener) this.listener;
        onFrameRenderedListener.getClass();
        if (DeviceInfo.SDK_INT < 30) {
            // The 64-bit timestamp travels as two int message arguments
            Message obtain = Message.obtain(onFrameRenderedListener.handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs);
            Handler handler = onFrameRenderedListener.handler;
            // Sending to the front of the queue lets the frame notice overtake messages already
            // waiting on that handler.
            handler.sendMessageAtFrontOfQueue(obtain);
        } else {
            onFrameRenderedListener.handleFrameRendered(presentationTimeUs);
        }
    }
}
