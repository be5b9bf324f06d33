/*
 * Navigation action from the main screen to the in-app rating dialog, carrying the star value the
 * dialog opens with under the "incomingStars" argument.
 */
package app.main;

import android.os.Bundle;

import com.sollatra.todolist.R;

import androidx.navigation.NavDirections;

public final class ActionMainToInAppRateUs implements NavDirections {
    public final float incomingStars;

    public ActionMainToInAppRateUs(float incomingStars) {
        this.incomingStars = incomingStars;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putFloat("incomingStars", incomingStars);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainFragment_to_inAppRateUsDialogFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionMainToInAppRateUs)) return false;
        ActionMainToInAppRateUs that = (ActionMainToInAppRateUs) other;
        // Uses Float.compare rather than ==, so two NaN values count as equal and 0.0f differs
        // from -0.0f, which matches Float.hashCode.
        return Float.compare(incomingStars, that.incomingStars) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(incomingStars);
    }

    @Override
    public String toString() {
        return "ActionMainFragmentToInAppRateUsDialogFragment(incomingStars=" + incomingStars + ")";
    }
}
