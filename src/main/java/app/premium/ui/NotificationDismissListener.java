/*
 * Dialog button listener built with an int kind. Kind 0 dismisses at once. Any other kind first
 * reads the fragment's static defaultState into a local, then dismisses, so every path closes the
 * dialog.
 */
package app.premium.ui;

import android.content.DialogInterface;

import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment;

public final class NotificationDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                int i = NotificationAndReminderFragment.defaultState;
                dialog.dismiss();
                return;
        }
    }

    public NotificationDismissListener(int kind) {
        this.kind = kind;
    }
}
