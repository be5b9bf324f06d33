package interpolation;

import android.view.animation.Interpolator;

/**
 * An {@link Interpolator} that has a series a floats as input to lookup an interpolated value. Considering input the array
 * {0, 0.4, 0.9, 1} the lineinterpolation will be performed for the input values
 * [0, 0.33] = 0 -> 0.4
 * [0.33, 0.7] = 0.4 -> 0.9
 * [0.7, 1] = 0.9 -> 1
 */
public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    /**
     * Needs at least two values, and step is the input width of one segment. For example, four
     * values give step 1/3.
     */
    public LookupInterpolator(final float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(final float input) {
        if (input >= 1) {
            return 1;
        }

        if (input <= 0) {
            return 0;
        }

        // Clamped so position + 1 stays in range when float rounding lifts input * (length - 1) to
        // length - 1. For example, {0, 0.4, 0.9, 1} with input 0.5 gives position 1 and weight
        // 0.5, between values[1] and values[2].
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        return math.Lerp.interpolate(values[position + 1], values[position], weight, values[position]);
    }

}
