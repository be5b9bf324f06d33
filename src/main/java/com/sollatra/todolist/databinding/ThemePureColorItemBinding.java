/*
 * Gives typed access to the three views of the theme_pure_color_item layout: its ConstraintLayout
 * root, a MaterialCardView and a tick ImageView. Both inflate overloads inflate that layout and
 * pass the resulting root to bind. bind looks up each required child by ID in a fixed order and
 * either builds the binding or throws an exception naming the first child it could not find.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

public final class ThemePureColorItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView pureColorCard;

    @NonNull
    public final ImageView tickIcon;

    public ThemePureColorItemBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final MaterialCardView pureColorCard,
            @NonNull final ImageView tickIcon) {
        this.root = root;
        this.pureColorCard = pureColorCard;
        this.tickIcon = tickIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ThemePureColorItemBinding bind(@NonNull final View rootView) {
        // id is set just before each lookup, so when a lookup returns null the block exits with id
        // naming that view. For example, if the card is found but the tick icon is not, id is
        // R.id.tick_icon when the message is built.
        int id;
        missingId: {
            id = R.id.pure_color_card;
            final MaterialCardView pureColorCard = ViewBindings.findChildViewById(rootView, R.id.pure_color_card);
            if (pureColorCard != null) {
                id = R.id.tick_icon;
                final ImageView tickIcon = ViewBindings.findChildViewById(rootView, R.id.tick_icon);
                if (tickIcon != null) {
                    // The cast assumes the layout root is a ConstraintLayout; any other root class
                    // throws ClassCastException here instead of the missing-view exception.
                    return new ThemePureColorItemBinding((ConstraintLayout) rootView, pureColorCard, tickIcon);
                }
            }
            // Reached only when a lookup returned null; leaving the labeled block skips the return
            // and falls through to the throw.
            break missingId;
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ThemePureColorItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is attached
        // nowhere, so the caller must add getRoot() itself.
        return bind(inflater.inflate(R.layout.theme_pure_color_item, null, false));
    }

    @NonNull
    public static ThemePureColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here and attachment is done by hand afterwards, so
        // bind always receives the layout's own root rather than the parent; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.theme_pure_color_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
