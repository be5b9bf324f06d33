package app.seek;

import extractor.SeekMap.SeekPoints;
import extractor.SeekPoint;

import media.LongList;
import media.MediaUtil;

/**
 * Maps seek positions (in microseconds) to corresponding positions (byte offsets) in the stream
 * using the index.
 */
public final class IndexSeekMap implements Seeker {

  public final LongList positions;
  public final LongList timesUs;
  public final long durationUs;
  public long startTimeUs;

  /**
   * @param firstFrameOffset Value returned by {@link #getLastSampleTimeUs()}.
   * @param lastFrameOffset Position of the first index entry, whose time is 0.
   * @param lastFrameTimeUs Value returned by {@link #getDurationUs()}.
   */
  public IndexSeekMap(long firstFrameOffset, long lastFrameOffset, long lastFrameTimeUs) {
    // Seeds the index with one entry mapping time 0 to lastFrameOffset, so both lists start
    // non-empty. Entries at the same index in timesUs and positions belong together, so the two
    // lists must grow in step.
    this.startTimeUs = firstFrameOffset;
    this.durationUs = lastFrameTimeUs;
    timesUs = new LongList();
    positions = new LongList();
    timesUs.add(0);
    positions.add(lastFrameOffset);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  /**
   * Returns the time of the index entry found for {@code position}.
   *
   * @param position The byte position in the stream.
   * @return The corresponding sample time in microseconds.
   */
  @Override
  public long getTimeUs(long position) {
    int index = MediaUtil.floorIndexOf(positions, position);
    return timesUs.get(index);
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {

    // Takes the last entry at or before timeUs.
    int targetSampleIndex = MediaUtil.floorIndexOf(timesUs, timeUs);
    long seekTimeUs = timesUs.get(targetSampleIndex);
    SeekPoint seekPoint =
        new SeekPoint(seekTimeUs, positions.get(targetSampleIndex));
    // An exact hit, or the final entry, yields a single point. Otherwise the following entry is
    // returned as well, so the caller can choose between the two points around timeUs.
    if (seekTimeUs == timeUs || targetSampleIndex == timesUs.size - 1) {
      return new SeekPoints(seekPoint, seekPoint);
    } else {
      SeekPoint secondSeekPoint =
          new SeekPoint(timesUs.get(targetSampleIndex + 1),
              positions.get(targetSampleIndex + 1));
      return new SeekPoints(seekPoint, secondSeekPoint);
    }
  }

  @Override
  public long getLastSampleTimeUs() {
    return startTimeUs;
  }

  public boolean isNearEnd(long position) {
    long lastSetTimesUs = timesUs.get(timesUs.size - 1);
    return (position - lastSetTimesUs < 100 * 1000);

  }
}
