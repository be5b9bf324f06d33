/*
 * Gives typed access to the views of the theme_sel_item layout: a ConstraintLayout root, a premium
 * icon, a theme image, a MaterialCardView and a tick icon. There are three ways in:
 * inflateIntoParent, the one-argument inflate that forwards to it with no parent, and the
 * three-argument inflate that can also attach to a parent. Each ends in bind, which looks up the
 * four children in order and returns the binding or throws naming the first missing one.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

public final class ThemeSelItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView premiumIcon;

    @NonNull
    public final ImageView themeSelImg;

    @NonNull
    public final MaterialCardView themeSelItemCard;

    @NonNull
    public final ImageView tickIcon;

    /**
     * Parameter order matches the field order and the order bind finds the views in.
     */
    public ThemeSelItemBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final ImageView premiumIcon,
            @NonNull final ImageView themeSelImg,
            @NonNull final MaterialCardView themeSelItemCard,
            @NonNull final ImageView tickIcon) {
        this.root = root;
        this.premiumIcon = premiumIcon;
        this.themeSelImg = themeSelImg;
        this.themeSelItemCard = themeSelItemCard;
        this.tickIcon = tickIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates the layout with the given parent for layout params, without attaching to it.
     */
    @NonNull
    public static ThemeSelItemBinding inflateIntoParent(@NonNull final LayoutInflater inflater, @Nullable final RecyclerView parent) {
        return bind(inflater.inflate(R.layout.theme_sel_item, parent, false));
    }

    @NonNull
    public static ThemeSelItemBinding bind(@NonNull final View rootView) {
        // id is reassigned before each of the four lookups, so a null result leaves it on the
        // failing view; if the premium icon and image exist but the card does not, the message
        // names R.id.theme_sel_item_card.
        int id;
        missingId: {
            id = R.id.premium_icon;
            final ImageView premiumIcon = ViewBindings.findChildViewById(rootView, R.id.premium_icon);
            if (premiumIcon != null) {
                id = R.id.theme_sel_img;
                final ImageView themeSelImg = ViewBindings.findChildViewById(rootView, R.id.theme_sel_img);
                if (themeSelImg != null) {
                    id = R.id.theme_sel_item_card;
                    final MaterialCardView themeSelItemCard = ViewBindings.findChildViewById(rootView, R.id.theme_sel_item_card);
                    if (themeSelItemCard != null) {
                        id = R.id.tick_icon;
                        final ImageView tickIcon = ViewBindings.findChildViewById(rootView, R.id.tick_icon);
                        if (tickIcon != null) {
                            // The root is cast to ConstraintLayout; a layout whose root is another
                            // class throws ClassCastException here after all four children were
                            // found.
                            return new ThemeSelItemBinding((ConstraintLayout) rootView, premiumIcon, themeSelImg, themeSelItemCard, tickIcon);
                        }
                    }
                }
            }
            // Exit path for any failed lookup, leading to the throw that names id.
            break missingId;
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ThemeSelItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passing null makes this the plain inflation with no parent layout params and no
        // attachment.
        return inflateIntoParent(inflater, null);
    }

    @NonNull
    public static ThemeSelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent for layout params only, then attaches by hand so bind gets the
        // layout root; attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.theme_sel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
