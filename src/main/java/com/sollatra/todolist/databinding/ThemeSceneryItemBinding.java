/*
 * Gives typed access to the views of the theme_scenery_item layout: a ConstraintLayout root, a
 * MaterialCardView, a scenery ImageView and a tick ImageView. The inflate overloads inflate the
 * layout and hand its root to bind, which checks the three children in order (card, image, tick)
 * and builds the binding or throws naming the first one absent.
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

public final class ThemeSceneryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView sceneryCard;

    @NonNull
    public final ImageView sceneryImg;

    @NonNull
    public final ImageView tickIcon;

    /**
     * Parameters come in a different order from the fields (image, tick, root, card); bind passes
     * them in this order, so any direct caller must match it or the views land in the wrong
     * fields.
     */
    public ThemeSceneryItemBinding(
            @NonNull final ImageView sceneryImg,
            @NonNull final ImageView tickIcon,
            @NonNull final ConstraintLayout root,
            @NonNull final MaterialCardView sceneryCard) {
        this.root = root;
        this.sceneryCard = sceneryCard;
        this.sceneryImg = sceneryImg;
        this.tickIcon = tickIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ThemeSceneryItemBinding bind(@NonNull final View rootView) {
        // id tracks the lookup in progress; if the card and image are found but the tick icon is
        // not, id ends as R.id.tick_icon and the exception names that resource.
        int id;
        missingId: {
            id = R.id.theme_scenery_card;
            final MaterialCardView sceneryCard = ViewBindings.findChildViewById(rootView, R.id.theme_scenery_card);
            if (sceneryCard != null) {
                id = R.id.theme_scenery_img;
                final ImageView sceneryImg = ViewBindings.findChildViewById(rootView, R.id.theme_scenery_img);
                if (sceneryImg != null) {
                    id = R.id.tick_icon;
                    final ImageView tickIcon = ViewBindings.findChildViewById(rootView, R.id.tick_icon);
                    if (tickIcon != null) {
                        // Cast assumes the layout root is a ConstraintLayout; a different root
                        // class throws ClassCastException rather than the missing-view exception.
                        return new ThemeSceneryItemBinding(sceneryImg, tickIcon, (ConstraintLayout) rootView, sceneryCard);
                    }
                }
            }
            // Only reached after a failed lookup; it skips the return and leads to the throw.
            break missingId;
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ThemeSceneryItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given parent layout params.
        return bind(inflater.inflate(R.layout.theme_scenery_item, null, false));
    }

    @NonNull
    public static ThemeSceneryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is left to addView so bind sees the inflated root, not the parent; a null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.theme_scenery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
