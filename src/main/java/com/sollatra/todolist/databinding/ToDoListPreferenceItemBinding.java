/*
 * Checks that an inflated to_do_list_preference_item layout has its five required children under a
 * ConstraintLayout root: an arrow, a SwitchCompat, a premium icon, a summary and a title. bind
 * looks them up in that order. It throws naming the first absent child, or returns an instance
 * that keeps no view references.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;

public final class ToDoListPreferenceItemBinding {

    @NonNull
    public static ToDoListPreferenceItemBinding bind(@NonNull final View rootView) {
        // id names the lookup in progress; if the arrow, switch and premium icon exist but the
        // summary does not, the exception names R.id.to_do_list_settings_summary.
        int id;
        missingId: {
            id = R.id.settings_arrow;
            final ImageView settingsArrow = ViewBindings.findChildViewById(rootView, R.id.settings_arrow);
            if (settingsArrow != null) {
                id = R.id.settings_switch;
                // The local's type makes this lookup expect a SwitchCompat; a view of another
                // class under settings_switch throws ClassCastException on assignment instead of
                // the missing-view exception.
                final SwitchCompat settingsSwitch = ViewBindings.findChildViewById(rootView, R.id.settings_switch);
                if (settingsSwitch != null) {
                    id = R.id.to_do_list_settings_premium_icon;
                    final ImageView toDoListSettingsPremiumIcon = ViewBindings.findChildViewById(rootView, R.id.to_do_list_settings_premium_icon);
                    if (toDoListSettingsPremiumIcon != null) {
                        id = R.id.to_do_list_settings_summary;
                        final TextView toDoListSettingsSummary = ViewBindings.findChildViewById(rootView, R.id.to_do_list_settings_summary);
                        if (toDoListSettingsSummary != null) {
                            id = R.id.to_do_list_settings_title;
                            final TextView toDoListSettingsTitle = ViewBindings.findChildViewById(rootView, R.id.to_do_list_settings_title);
                            if (toDoListSettingsTitle != null) {
                                // The root view must be a ConstraintLayout
                                final ConstraintLayout root = (ConstraintLayout) rootView;
                                // Reached only when all five children exist and the root is a
                                // ConstraintLayout.
                                return new ToDoListPreferenceItemBinding();
                            }
                        }
                    }
                }
            }
            // Exit for any null lookup, leading to the throw.
            break missingId;
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ToDoListPreferenceItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent; the result is checked, not kept.
        return bind(inflater.inflate(R.layout.to_do_list_preference_item, null, false));
    }

}
