/*
 * Checks that an inflated to_do_list_toolbar layout has three children under a ConstraintLayout
 * root: a back button card, a page title and a toolbar container. bind looks them up in that
 * order. It throws naming the first one missing, or returns an instance with no fields.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

public final class ToDoListToolbarBinding {

    @NonNull
    public static ToDoListToolbarBinding bind(@NonNull final View rootView) {
        // id tracks the current lookup; if back_btn and page_title exist but toolbar does not, the
        // exception names R.id.toolbar. The back button is expected to be a MaterialCardView, and
        // another class under that ID throws ClassCastException.
        int id;
        missingId: {
            id = R.id.back_btn;
            final MaterialCardView backBtn = ViewBindings.findChildViewById(rootView, R.id.back_btn);
            if (backBtn != null) {
                id = R.id.page_title;
                final TextView pageTitle = ViewBindings.findChildViewById(rootView, R.id.page_title);
                if (pageTitle != null) {
                    id = R.id.toolbar;
                    final ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        // The root view must be a ConstraintLayout
                        final ConstraintLayout root = (ConstraintLayout) rootView;
                        // Reached only when all three children are present and the root is a
                        // ConstraintLayout.
                        return new ToDoListToolbarBinding();
                    }
                }
            }
            break missingId;
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ToDoListToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent; the view is only validated by bind and then dropped.
        return bind(inflater.inflate(R.layout.to_do_list_toolbar, null, false));
    }

}
