/*
 * Button listener that closes its own dialog, whichever button position was clicked.
 */
package app.main;

import android.content.DialogInterface;

import com.sollatra.todolist.ui.main.MainFragment.MainFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface alertDialog, int position) {
        int position1 = MainFragment.DEFAULT_POSITION;
        alertDialog.dismiss();
    }
}
