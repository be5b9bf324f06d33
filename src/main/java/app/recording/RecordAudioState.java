/*
 * Holds a task id and an origin code as navigation arguments, built directly or read from a
 * Bundle, with value equality over both. Any missing key, and the no-argument constructor, give -1
 * for that field.
 */
package app.recording;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class RecordAudioState implements NavArgs {
    public final int taskId;
    public final int cameFrom;

    public RecordAudioState() {
        this(-1, -1);
    }

    public static final RecordAudioState fromBundle(Bundle bundle) {
        bundle.setClassLoader(RecordAudioState.class.getClassLoader());
        // Without containsKey, getInt would return 0 for an absent key; checking first keeps -1 as
        // the marker for "not supplied".
        int taskId = bundle.containsKey("taskId") ? bundle.getInt("taskId") : -1;
        int cameFrom = bundle.containsKey("cameFrom") ? bundle.getInt("cameFrom") : -1;
        return new RecordAudioState(taskId, cameFrom);
    }

    public RecordAudioState(int taskId, int cameFrom) {
        this.taskId = taskId;
        this.cameFrom = cameFrom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordAudioState)) {
            return false;
        }
        RecordAudioState other = (RecordAudioState) obj;
        return taskId == other.taskId && cameFrom == other.cameFrom;
    }

    @Override
    public final int hashCode() {
        // Example: taskId 3 and cameFrom 1 give 3*31 + 1 = 94.
        int id = Integer.hashCode(taskId) * 31;
        int from = Integer.hashCode(cameFrom);
        return id + from;
    }

    @Override
    public final String toString() {
        return "RecordAudioFragmentArgs(taskId=" + taskId + ", cameFrom=" + cameFrom + ")";
    }
}
