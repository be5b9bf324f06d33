package wheel;

/**
 * What the wheel is told to reach its target with (LuckyWheel.setLuckyWheelReachTheTarget); when
 * the spin ends, ui.wheel.WheelAnimatorListener acts on it.
 */
public interface WheelListener {
}
