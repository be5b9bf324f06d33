/*
 * Navigation arguments for a date-picker fragment: an id and a flag for whether the screen was
 * reached by swipe. fromBundle rebuilds them from a Bundle and substitutes -1 and false for absent
 * keys, the same defaults the no-arg constructor uses. equals and hashCode compare both fields.
 */
package app.navigation2;

import android.os.Bundle;


import androidx.navigation.NavArgs;

public final class DatePickerNewFragmentArgs implements NavArgs {

    public final int id;

    public final boolean cameFromSwipe;

    public DatePickerNewFragmentArgs() {
        this(-1, false);
    }

    public static final DatePickerNewFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(DatePickerNewFragmentArgs.class.getClassLoader());
        // containsKey separates a missing key from a stored zero: a bundle without "id" yields -1,
        // while one holding id 0 yields 0.
        int id = bundle.containsKey("id") ? bundle.getInt("id") : -1;
        boolean cameFromSwipe = bundle.containsKey("cameFromSwipe") ? bundle.getBoolean("cameFromSwipe") : false;
        return new DatePickerNewFragmentArgs(id, cameFromSwipe);
    }

    public DatePickerNewFragmentArgs(int id, boolean cameFromSwipe) {
        this.id = id;
        this.cameFromSwipe = cameFromSwipe;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DatePickerNewFragmentArgs)) {
            return false;
        }
        DatePickerNewFragmentArgs datePickerNewFragmentArgs = (DatePickerNewFragmentArgs) obj;
        return this.id == datePickerNewFragmentArgs.id && this.cameFromSwipe == datePickerNewFragmentArgs.cameFromSwipe;
    }

    public final int hashCode() {
        // The result is 31*id plus 1 when swiped, else 0; e.g. id 5 with cameFromSwipe true hashes
        // to 155 + 1 = 156.
        int hash = Integer.hashCode(this.id) * 31;
        int swipeHash = this.cameFromSwipe ? 1 : 0;
        if (swipeHash != 0) {
            swipeHash = 1;
        }
        return hash + swipeHash;
    }

    public final String toString() {
        return "DatePickerNewFragmentArgs(id=" + this.id + ", cameFromSwipe=" + this.cameFromSwipe + ")";
    }
}
