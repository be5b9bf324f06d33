/*
 * Holds the two integer navigation arguments for an attach-file screen, built directly or read
 * from a Bundle, with value equality over both fields. A missing key, and the no-argument
 * constructor, both yield -1 for that field.
 */
package app.recording;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class AttachFileFragmentArgs implements NavArgs {
    public final int taskId;
    public final int cameFrom;

    public AttachFileFragmentArgs() {
        this(-1, -1);
    }

    public static final AttachFileFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle unparcels its contents with this
        // class's loader.
        bundle.setClassLoader(AttachFileFragmentArgs.class.getClassLoader());
        // The containsKey check separates an absent key from a stored 0, because getInt alone
        // returns 0 for a missing key; absent becomes -1.
        int taskId = bundle.containsKey("taskId") ? bundle.getInt("taskId") : -1;
        int cameFrom = bundle.containsKey("cameFrom") ? bundle.getInt("cameFrom") : -1;
        return new AttachFileFragmentArgs(taskId, cameFrom);
    }

    public AttachFileFragmentArgs(int taskId, int cameFrom) {
        this.taskId = taskId;
        this.cameFrom = cameFrom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachFileFragmentArgs)) {
            return false;
        }
        AttachFileFragmentArgs other = (AttachFileFragmentArgs) obj;
        return this.taskId == other.taskId && this.cameFrom == other.cameFrom;
    }

    @Override
    public final int hashCode() {
        // Example: taskId 2 and cameFrom 5 hash to 2*31+5 = 67.
        return Integer.hashCode(this.cameFrom) + Integer.hashCode(this.taskId) * 31;
    }

    @Override
    public final String toString() {
        return "AttachFileFragmentArgs(taskId=" + this.taskId + ", cameFrom=" + this.cameFrom + ")";
    }
}
