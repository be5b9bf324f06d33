/*
 * A final bottom-sheet fragment that adds nothing; all its attach, injection and context behaviour
 * comes from Hilt_TaskAddDialog2Fragment.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment;

public final class TaskAddDialog2Fragment extends Hilt_TaskAddDialog2Fragment {
}
