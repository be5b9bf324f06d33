/*
 * Two values carried as the dialog's required "type" navigation argument.
 */
package com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment;

import androidx.annotation.Keep;

@Keep
public enum BackUpRestore {
    BACKUP,
    RESTORE
}
