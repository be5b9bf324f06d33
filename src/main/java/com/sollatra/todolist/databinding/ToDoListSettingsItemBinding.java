/*
 * Checks that an inflated to_do_list_settings_item layout has six required children under a
 * ConstraintLayout root, looking them up in a fixed order. If one is missing, bind throws naming
 * it. On success it returns a binding that keeps just one view, bottomLine, so the other children
 * must be found another way.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;

public final class ToDoListSettingsItemBinding {

    /**
     * The binding's only field; bind fills it from the R.id.bottom_line child, which may be any
     * View subclass.
     */
    @NonNull
    public final View bottomLine;

    public ToDoListSettingsItemBinding(
            @NonNull final View bottomLine) {
        this.bottomLine = bottomLine;
    }

    @NonNull
    public static ToDoListSettingsItemBinding bind(@NonNull final View rootView) {
        // id is set before each of the six lookups; if the first four are found but
        // settings_switch is absent, the message names R.id.settings_switch.
        int id;
        missingId: {
            id = R.id.action_container;
            final ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, R.id.action_container);
            if (actionContainer != null) {
                id = R.id.bottom_line;
                final View bottomLine = ViewBindings.findChildViewById(rootView, R.id.bottom_line);
                if (bottomLine != null) {
                    id = R.id.settings_action_button;
                    final ImageView settingsActionButton = ViewBindings.findChildViewById(rootView, R.id.settings_action_button);
                    if (settingsActionButton != null) {
                        id = R.id.settings_drawable;
                        final ImageView settingsDrawable = ViewBindings.findChildViewById(rootView, R.id.settings_drawable);
                        if (settingsDrawable != null) {
                            id = R.id.settings_switch;
                            // Expects a platform android.widget.Switch; a view of a different
                            // class under this ID throws ClassCastException on assignment.
                            final Switch settingsSwitch = ViewBindings.findChildViewById(rootView, R.id.settings_switch);
                            if (settingsSwitch != null) {
                                id = R.id.settings_title;
                                final TextView settingsTitle = ViewBindings.findChildViewById(rootView, R.id.settings_title);
                                if (settingsTitle != null) {
                                    // The root view must be a ConstraintLayout
                                    final ConstraintLayout root = (ConstraintLayout) rootView;
                                    // Reached only after all six lookups and the root cast
                                    // succeed; bottomLine is the one view passed on.
                                    return new ToDoListSettingsItemBinding(bottomLine);
                                }
                            }
                        }
                    }
                }
            }
            // Taken when any lookup returned null, leading to the throw that names id.
            break missingId;
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ToDoListSettingsItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent; the bound view is reachable only through bottomLine.
        return bind(inflater.inflate(R.layout.to_do_list_settings_item, null, false));
    }

}
