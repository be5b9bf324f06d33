/*
 * Checks that an inflated to_do_list_main_page_toolbar layout has the topBarContainer and tvName
 * children and a ConstraintLayout root. A successful bind returns an instance with no fields, and
 * the class does not implement ViewBinding, so what callers get from it is the check itself:
 * either a return or an exception naming the first missing view.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;

public final class ToDoListMainPageToolbarBinding {

    @NonNull
    public static ToDoListMainPageToolbarBinding bind(@NonNull final View rootView) {
        // id follows the lookup in progress; if topBarContainer is found but tvName is not, the
        // message names tvName.
        int id;
        missingId: {
            id = R.id.topBarContainer;
            final ConstraintLayout topBarContainer = ViewBindings.findChildViewById(rootView, R.id.topBarContainer);
            if (topBarContainer != null) {
                id = R.id.tvName;
                final TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
                if (tvName != null) {
                    // The root view must be a ConstraintLayout
                    final ConstraintLayout root = (ConstraintLayout) rootView;
                    // Reached only after both lookups succeed and the root cast passes.
                    return new ToDoListMainPageToolbarBinding();
                }
            }
            break missingId;
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ToDoListMainPageToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent; the inflated view is not kept or returned, only checked by
        // bind.
        return bind(inflater.inflate(R.layout.to_do_list_main_page_toolbar, null, false));
    }

}
