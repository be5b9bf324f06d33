package app.premium.ui;

import android.content.DialogInterface;

import com.sollatra.todolist.premium.ui.premiumFragment.PremiumFragmentNew;
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment;

/**
 * Button listener that only dismisses the dialog; kind picks which owner class is touched first.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cases 0 and 1 read a static field of their fragment before dismissing; the value is
        // unused.
        switch (this.kind) {
            case 0:
                int i = PremiumFragmentNew.INITIAL_PAGE_INDEX;
                dialog.dismiss();
                return;
            case 1:
                int i2 = TaskAddOldFragment.defaultCode;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public DismissClickListener(int kind) {
        this.kind = kind;
    }
}
