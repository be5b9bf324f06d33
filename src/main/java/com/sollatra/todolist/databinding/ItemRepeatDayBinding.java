/*
 * Binds the single repeat-day item and exposes ivSunday and tvSunday under a root
 * ConstraintLayout. bind checks both ids in order and throws NullPointerException naming the first
 * absent one. inflate builds item_repeat_day without a parent before calling bind.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class ItemRepeatDayBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivSunday;

    public final TextView tvSunday;

    /**
     * Parameters run image, text, then root, unlike the root-first order of the other bindings
     * here; direct callers must pass the root last.
     */
    public ItemRepeatDayBinding(ImageView ivSunday, TextView tvSunday,
                                ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivSunday = ivSunday;
        this.tvSunday = tvSunday;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRepeatDayBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivSunday;
            ImageView ivSunday = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSunday == null) {
                break missingId;
            }

            id = R.id.tvSunday;
            TextView tvSunday = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSunday == null) {
                break missingId;
            }

            // Passes the cast root as the third argument to match that constructor order.
            return new ItemRepeatDayBinding(ivSunday, tvSunday, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemRepeatDayBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_repeat_day, null, false);
        return bind(root);
    }
}
