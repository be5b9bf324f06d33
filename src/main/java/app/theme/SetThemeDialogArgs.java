/*
 * Carries the single integer theme id handed to the set-theme dialog through navigation, built
 * from a Bundle and compared by value.
 */
package app.theme;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class SetThemeDialogArgs implements NavArgs {

    public final int theThemeId;

    /**
     * Requires the theThemeId key and throws IllegalArgumentException when it is absent, since no
     * default exists; a present key is read with getInt.
     */
    public static final SetThemeDialogArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("theThemeId")) {
            throw new IllegalArgumentException("Required argument \"theThemeId\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("theThemeId");
        return new SetThemeDialogArgs(i);
    }

    public SetThemeDialogArgs(int i) {
        this.theThemeId = i;
    }

    @Override
    public final String toString() {
        return "SetThemeDialogArgs(theThemeId=" + this.theThemeId + ')';
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.theThemeId);
    }

    /**
     * Equality, like hashCode, looks only at theThemeId.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetThemeDialogArgs)) {
            return false;
        }
        return this.theThemeId == ((SetThemeDialogArgs) obj).theThemeId;
    }

}
