/*
 * Dialog button listener built with an int kind that it keeps for its lifetime.
 */
package app.premium.ui;

import android.content.DialogInterface;

/**
 * Button listener that only dismisses the dialog, whatever its kind.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; any value outside 0 and 1, for example 5, takes the default branch.
     */
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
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
