/*
 * Dialog button listener that dismisses the dialog on any click, whichever button was pressed.
 */
package app.recording;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
