/*
 * Plain mutable holder for five public long timing values, with no behaviour of its own.
 */
package app.consent;

public final class TimingData {

	public long elapsed;
  public long startTime;
  public long lastTick;
  public long endTime;
  public long totalTime;
}
