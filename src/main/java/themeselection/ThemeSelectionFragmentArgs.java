/*
 * Holds a single int navigation argument, themeId, built directly or read from a Bundle. Equality
 * and hashing depend only on themeId, so two instances with the same id are interchangeable.
 */
package themeselection;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ThemeSelectionFragmentArgs implements NavArgs {
    public final int themeId;

    public ThemeSelectionFragmentArgs() {
        this(1);
    }

    public static final ThemeSelectionFragmentArgs fromBundle(Bundle bundle) {
        // A missing "themeId" key yields 1, the same default as the no-argument constructor. A
        // present key is read as an int.
        return new ThemeSelectionFragmentArgs(bundle.containsKey("themeId") ? bundle.getInt("themeId") : 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeSelectionFragmentArgs)) {
            return false;
        }
        return this.themeId == ((ThemeSelectionFragmentArgs) obj).themeId;
    }

    @Override
    public final int hashCode() {
        // Returning the id itself keeps equal objects' hashes equal.
        return this.themeId;
    }

    @Override
    public final String toString() {
        return "ThemeSelectionDetailFragmentArgs(themeId=" + this.themeId + ")";
    }

    public ThemeSelectionFragmentArgs(int themeId2) {
        this.themeId = themeId2;
    }
}
