/*
 * Checks that an inflated to_do_list_permission_row_item layout has a permission_text TextView and
 * a permission_tik ImageView under a ConstraintLayout root. bind throws an exception naming the
 * first missing view. On success it returns an instance with no fields.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;

public final class ToDoListPermissionRowItemBinding {

    @NonNull
    public static ToDoListPermissionRowItemBinding bind(@NonNull final View rootView) {
        // id is set before each lookup; if the text is present but permission_tik is not, the
        // message names permission_tik.
        int id;
        missingId: {
            id = R.id.permission_text;
            final TextView permissionText = ViewBindings.findChildViewById(rootView, R.id.permission_text);
            if (permissionText != null) {
                id = R.id.permission_tik;
                final ImageView permissionTik = ViewBindings.findChildViewById(rootView, R.id.permission_tik);
                if (permissionTik != null) {
                    // The root view must be a ConstraintLayout
                    final ConstraintLayout root = (ConstraintLayout) rootView;
                    // Reached only after both views are found and the root is confirmed to be a
                    // ConstraintLayout.
                    return new ToDoListPermissionRowItemBinding();
                }
            }
            break missingId;
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ToDoListPermissionRowItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent; the view is only checked by bind and is not kept.
        return bind(inflater.inflate(R.layout.to_do_list_permission_row_item, null, false));
    }

}
