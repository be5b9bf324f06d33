package app.seek;

import android.util.Pair;

import extractor.SeekMap.SeekPoints;
import extractor.SeekPoint;

import media.MediaUtil;

public final class InterpolatingSeekMap implements Seeker {

  public final long[] timesUs;
  public final long durationUs;
  public final long[] positions;

  /**
   * Both arrays must be non-empty and of equal length. The floor search and the interpolation
   * assume entries are in ascending order.
   */
  public InterpolatingSeekMap(long durationUs, long[] timesUs, long[] positions) {
    this.timesUs = timesUs;
    this.positions = positions;
    // An unset duration is taken from the last entry of positions.
    this.durationUs =
        durationUs == -9223372036854775807L
            ? MediaUtil.msToUs(positions[positions.length - 1])
            : durationUs;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return -1;
  }

  /**
   * Returns the time for {@code position}, linearly interpolated between the reference points.
   *
   * @param position The position to look up.
   * @return The corresponding time in microseconds.
   */
  @Override
  public long getTimeUs(long position) {
    return MediaUtil.msToUs(interpolatePosition(position, timesUs, positions).second);
  }

  /**
   * Linearly interpolates the value in {@code positions} for {@code timeUs} between the entries
   * of {@code timesUs}.
   */
  public static Pair<Long, Long> interpolatePosition(
      long timeUs, long[] timesUs, long[] positions) {
    int index = MediaUtil.floorIndex(timesUs, timeUs, true);
    long timeUsAtIndex = timesUs[index];
    long positionAtIndex = positions[index];

    Long targetTimeUs;
    Long positionWithTarget;
    // Past the last entry there is no next point, so the last pair is returned unchanged.
    if (index == timesUs.length - 1) {
      targetTimeUs = timeUsAtIndex;
      positionWithTarget = positionAtIndex;
    } else {

      long nextTimeUs = timesUs[index + 1];
      long nextPosition = positions[index + 1];
      // Equal neighbouring times would divide by zero, so the proportion becomes 0 and the lower
      // position is used. Example: times 0 and 1000, positions 0 and 500, and timeUs 400 give a
      // proportion of 0.4 and a position of 200.
      double timeProportion =
          nextTimeUs == timeUsAtIndex
              ? 0
              : ((double) timeUs - timeUsAtIndex) / (nextTimeUs - timeUsAtIndex);

      targetTimeUs = timeUs;
      // The cast truncates toward zero before the base position is added.
      positionWithTarget =
          (long) (timeProportion * (nextPosition - positionAtIndex)) + positionAtIndex;
    }
    return Pair.create(targetTimeUs, positionWithTarget);
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    timeUs = MediaUtil.clamp(timeUs, 0, durationUs);

    Pair<Long, Long> speedAdjustedTimeUsAndPosition =
        interpolatePosition(MediaUtil.usToMs(timeUs), positions, timesUs);
    SeekPoint seekPoint =
        new SeekPoint(MediaUtil.msToUs(speedAdjustedTimeUsAndPosition.first),
            speedAdjustedTimeUsAndPosition.second);
    // Both seek points are the same, so the result is a single exact target rather than a choice
    // between two.
    return new SeekPoints(seekPoint, seekPoint);
  }

  @Override
  public long getLastSampleTimeUs() {
    return durationUs;
  }
}
