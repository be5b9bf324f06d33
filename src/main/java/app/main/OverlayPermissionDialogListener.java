/*
 * When the permission dialog closes, clears the shared attach-file start flag and opens the system
 * screen where this app's draw-over-other-apps permission is granted.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.state.AttachFileState;

import com.sollatra.todolist.ui.dialogs.RequestPermissionDialog;
import com.sollatra.todolist.ui.main.MainFragment.MainFragment;

public final class OverlayPermissionDialogListener implements RequestPermissionDialog.CloseListener {

    @Override
    public void close() {
        boolean pending = AttachFileState.isStartHandled;
        AttachFileState.isStartHandled = false;
        Fragment f = fragment;
        // The package URI scopes the settings screen to this app, and requireContext throws if the
        // fragment is no longer attached.
        Uri packageUri = Uri.parse("package:" + f.requireContext().getPackageName());
        f.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", packageUri), null);
    }

    public final MainFragment fragment;

    public OverlayPermissionDialogListener(MainFragment fragment) {
        this.fragment = fragment;
    }


}
