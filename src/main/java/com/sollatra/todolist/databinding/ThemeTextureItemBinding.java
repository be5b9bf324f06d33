/*
 * Gives typed access to the views of the theme_texture_item layout: a ConstraintLayout root, an
 * image, a MaterialCardView and a tick icon. The inflate overloads inflate that layout and pass
 * its root to bind, which checks the three children in order and builds the binding or throws
 * naming the first absent one.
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

public final class ThemeTextureItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView colorImg;

    @NonNull
    public final MaterialCardView themeSelItemCard;

    @NonNull
    public final ImageView tickIcon;

    /**
     * Parameters run image, tick, root, card, unlike the field order; bind passes them this way,
     * and a direct caller must follow the same order.
     */
    public ThemeTextureItemBinding(
            @NonNull final ImageView colorImg,
            @NonNull final ImageView tickIcon,
            @NonNull final ConstraintLayout root,
            @NonNull final MaterialCardView themeSelItemCard) {
        this.root = root;
        this.colorImg = colorImg;
        this.themeSelItemCard = themeSelItemCard;
        this.tickIcon = tickIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ThemeTextureItemBinding bind(@NonNull final View rootView) {
        // id holds the ID being looked up, so a failure reports that view. The image is stored in
        // colorImg although its ID is R.id.theme_color_img; if it is missing, the message names
        // theme_color_img.
        int id;
        missingId: {
            id = R.id.theme_color_img;
            final ImageView colorImg = ViewBindings.findChildViewById(rootView, R.id.theme_color_img);
            if (colorImg != null) {
                id = R.id.theme_sel_item_card;
                final MaterialCardView themeSelItemCard = ViewBindings.findChildViewById(rootView, R.id.theme_sel_item_card);
                if (themeSelItemCard != null) {
                    id = R.id.tick_icon;
                    final ImageView tickIcon = ViewBindings.findChildViewById(rootView, R.id.tick_icon);
                    if (tickIcon != null) {
                        // Cast requires a ConstraintLayout root; otherwise ClassCastException is
                        // thrown here.
                        return new ThemeTextureItemBinding(colorImg, tickIcon, (ConstraintLayout) rootView, themeSelItemCard);
                    }
                }
            }
            // Taken only when a lookup returned null, jumping to the throw below.
            break missingId;
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ThemeTextureItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params apply.
        return bind(inflater.inflate(R.layout.theme_texture_item, null, false));
    }

    @NonNull
    public static ThemeTextureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent gives layout params; attaching is done manually so bind receives the layout root.
        // A null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.theme_texture_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
