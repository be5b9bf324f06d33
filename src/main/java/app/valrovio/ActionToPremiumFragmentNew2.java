/*
 * Navigation action from ValroVioFragment to the premium page, passing whether the user arrives
 * from onboarding as the "fromOnBoarding" argument.
 */
package app.valrovio;

import android.os.Bundle;

import com.sollatra.todolist.R;

import androidx.navigation.NavDirections;

public final class ActionToPremiumFragmentNew2 implements NavDirections {
    public final boolean fromOnBoarding;
    public final int actionId;

    public ActionToPremiumFragmentNew2() {
        // Defaults to false, the case of a visit that does not start from onboarding.
        this(false);
    }

    public ActionToPremiumFragmentNew2(boolean fromOnBoarding) {
        this.fromOnBoarding = fromOnBoarding;
        this.actionId = R.id.action_valroVioFragment_to_premiumFragmentNew2;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("fromOnBoarding", fromOnBoarding);
        return result;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionToPremiumFragmentNew2)) return false;
        ActionToPremiumFragmentNew2 that = (ActionToPremiumFragmentNew2) other;
        // actionId is the same for every instance, so only the flag decides equality, and hashCode
        // follows with 1 or 0.
        return fromOnBoarding == that.fromOnBoarding;
    }

    @Override
    public int hashCode() {
        return fromOnBoarding ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ActionValroVioFragmentToPremiumFragmentNew2(fromOnBoarding=" + fromOnBoarding + ")";
    }
}
