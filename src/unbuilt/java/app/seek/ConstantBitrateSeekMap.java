/*
 * Seek map for constant-bitrate streams that passes the header's bitrate and frame size to the
 * base class. It converts byte positions to times by linear scaling.
 */
package app.seek;

import audio.FrameHeaders;

import extractor.BitrateSeekMap;

public final class ConstantBitrateSeekMap extends BitrateSeekMap implements Seeker {
    public ConstantBitrateSeekMap(long inputLength, long firstFrameBytePosition, FrameHeaders.Header headerInfo, boolean allowSeeksBeforeFirstFrame) {
        super(headerInfo.bitrate, headerInfo.frameSize, inputLength, firstFrameBytePosition, allowSeeksBeforeFirstFrame);
    }

    @Override
    public final long getTimeUs(long position) {
        // Example: 1000 bytes past the data start at 128000 bit/s gives 1000*8*1000000/128000 =
        // 62500 us. Positions before the data start map to 0.
        return Math.max(0L, position - this.dataStartPosition) * ((long) 8) * ((long) 1000000) / ((long) this.bitrate);
    }

    @Override
    public final long getDurationUs() {
        // Reports -1 for the duration whatever values the constructor received.
        return -1;
    }
}
