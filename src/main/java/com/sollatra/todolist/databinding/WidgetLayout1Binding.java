/*
 * Checks that an inflated widget_layout_1 layout has its required children under a RelativeLayout
 * root: an empty-state TextView, two top-bar ImageViews, a ListView, a top-bar RelativeLayout and
 * a LinearLayout container. bind looks them up in order and throws naming the first missing one.
 * On success it returns an instance with no fields.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;

public final class WidgetLayout1Binding {

    @NonNull
    public static WidgetLayout1Binding bind(@NonNull final View rootView) {
        // id is set before each lookup. For example, if the first four children exist but
        // rlWidgetTopBarContainer does not, the message names R.id.rlWidgetTopBarContainer.
        int id;
        missingId: {
            id = R.id.emptyWidgetView;
            final TextView emptyWidgetView = ViewBindings.findChildViewById(rootView, R.id.emptyWidgetView);
            if (emptyWidgetView != null) {
                id = R.id.ivWidgetTopPlus;
                final ImageView ivWidgetTopPlus = ViewBindings.findChildViewById(rootView, R.id.ivWidgetTopPlus);
                if (ivWidgetTopPlus != null) {
                    id = R.id.ivWidgetTopSettings;
                    final ImageView ivWidgetTopSettings = ViewBindings.findChildViewById(rootView, R.id.ivWidgetTopSettings);
                    if (ivWidgetTopSettings != null) {
                        id = R.id.list_view;
                        final ListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
                        if (listView != null) {
                            id = R.id.rlWidgetTopBarContainer;
                            final RelativeLayout rlWidgetTopBarContainer = ViewBindings.findChildViewById(rootView, R.id.rlWidgetTopBarContainer);
                            if (rlWidgetTopBarContainer != null) {
                                // The root view must be a RelativeLayout
                                final RelativeLayout root = (RelativeLayout) rootView;
                                // This last lookup comes after the root cast. If the root is not a
                                // RelativeLayout, a ClassCastException is thrown first, and a
                                // missing widget1Container2 is never reported.
                                id = R.id.widget1Container2;
                                final LinearLayout widget1Container2 = ViewBindings.findChildViewById(rootView, R.id.widget1Container2);
                                if (widget1Container2 != null) {
                                    // Reached only after all six lookups and the root cast
                                    // succeed.
                                    return new WidgetLayout1Binding();
                                }
                            }
                        }
                    }
                }
            }
            // Taken when any lookup returned null, leading to the throw naming id.
            break missingId;
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static WidgetLayout1Binding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent; the inflated view is checked by bind and not kept.
        return bind(inflater.inflate(R.layout.widget_layout_1, null, false));
    }

}
