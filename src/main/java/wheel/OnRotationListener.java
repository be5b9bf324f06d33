package wheel;

/**
 * The owner of a spin (the LuckyWheel); ui.wheel.WheelAnimatorListener clears its spinning flag
 * when the spin ends.
 */
public interface OnRotationListener {
}
