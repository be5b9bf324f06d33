/*
 * Holds a template id, a task id and an edit-mode flag as navigation arguments, read from a Bundle
 * or passed directly. Absent ids default to -1 and an absent flag to false. equals compares all
 * three fields and hashCode folds them together in the same order.
 */
package app.recording;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class TemplateDetailNewFragmentArgs implements NavArgs {
    public final int templateId;
    public final int taskId;
    public final boolean editMode;

    public TemplateDetailNewFragmentArgs() {
        this(-1, -1, false);
    }

    public static final TemplateDetailNewFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(TemplateDetailNewFragmentArgs.class.getClassLoader());
        // Starts at -1 so a Bundle without templateId yields -1 rather than getInt's 0.
        int i = -1;
        if (bundle.containsKey("templateId")) {
            i = bundle.getInt("templateId");
        }
        
        int i2 = bundle.containsKey("taskId") ? bundle.getInt("taskId") : -1;
        // editMode reads false when the key is missing, the same as the no-argument constructor.
        boolean z = bundle.containsKey("editMode") ? bundle.getBoolean("editMode") : false;
        return new TemplateDetailNewFragmentArgs(i, i2, z);
    }

    public TemplateDetailNewFragmentArgs(int templateId, int taskId, boolean editMode) {
        this.templateId = templateId;
        this.taskId = taskId;
        this.editMode = editMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateDetailNewFragmentArgs)) {
            return false;
        }
        TemplateDetailNewFragmentArgs args = (TemplateDetailNewFragmentArgs) obj;
        if (templateId != args.templateId) {
            return false;
        }
        if (taskId != args.taskId) {
            return false;
        }
        return editMode == args.editMode;
    }

    @Override
    public final int hashCode() {
        // Example: templateId 1, taskId 2, editMode true gives (2 + 1*31) * 31 = 1023, plus 1 for
        // the flag = 1024.
        int hash = (Integer.hashCode(taskId) + Integer.hashCode(templateId) * 31) * 31;
        int bit = editMode ? 1 : 0;
        // bit is already 0 or 1, so this adds bit unchanged.
        return hash + (bit != 0 ? 1 : bit);
    }

    @Override
    public final String toString() {
        return "TemplateDetailNewFragmentArgs(templateId=" + templateId + ", taskId=" + taskId + ", editMode=" + editMode + ")";
    }
}
