/*
 * Holds the one navigation argument of the rate-us dialog, a float called incomingStars.
 * fromBundle rebuilds it from a Bundle and rejects a Bundle that lacks the key. equals and
 * hashCode both compare by Float semantics, so two instances built from the same float are
 * interchangeable as NavArgs.
 */
package app.rateus;

import android.os.Bundle;

import androidx.navigation.NavArgs;


/**
 * InAppRateUsDialogFragmentArgs
 */
public final class RateUsDialogArgs implements NavArgs {
    /**
     * Whatever float the caller or the Bundle supplied, unchecked; no range is enforced here.
     */
    public final float incomingStars;

    /**
     * Throws only when the key is absent. If the key is present but maps to a non-float value,
     * Bundle.getFloat returns its default of 0.0f instead of failing.
     */
    public static final RateUsDialogArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("incomingStars")) {
            throw new IllegalArgumentException("Required argument \"incomingStars\" is missing and does not have an android:defaultValue");
        }
        float incomingStars = bundle.getFloat("incomingStars");
        return new RateUsDialogArgs(incomingStars);
    }

    public RateUsDialogArgs(float incomingStars) {
        this.incomingStars = incomingStars;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof RateUsDialogArgs))
            return false;
        RateUsDialogArgs other = (RateUsDialogArgs) object;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // keeps equals consistent with Float.hashCode at the hashCode line.
        return Float.compare(incomingStars, other.incomingStars) == 0;
    }

    @Override
    public int hashCode() {
        return  Float.hashCode(incomingStars);
    }

    @Override
    public String toString() {
        return "InAppRateUsDialogFragmentArgs(incomingStars=" + incomingStars + ")";
    }
}
