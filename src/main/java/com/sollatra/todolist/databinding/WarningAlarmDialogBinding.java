/*
 * Gives typed access to four views of the warning_alarm_dialog layout: a close image, a
 * MaterialButton, a text and a premium image. bind also requires a dialog_img_container child and
 * a MaterialCardView root, but it does not keep either of them. The one-argument inflate inflates
 * the layout with no parent and passes it to bind. bind looks up the five children in order and
 * throws naming the first missing one.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class WarningAlarmDialogBinding {
    /**
     * Filled from the child with ID R.id.close_button, so the field name does not match the ID.
     */
    @NonNull
    public final ImageView closeButtonImg;

    @NonNull
    public final MaterialButton goToPremiumButton;

    @NonNull
    public final TextView goToPremiumDialogText;

    @NonNull
    public final ImageView premiumImg;

    /**
     * Parameter order matches the fields and the order in which bind finds these views.
     */
    public WarningAlarmDialogBinding(
            @NonNull final ImageView closeButtonImg,
            @NonNull final MaterialButton goToPremiumButton,
            @NonNull final TextView goToPremiumDialogText,
            @NonNull final ImageView premiumImg) {
        this.closeButtonImg = closeButtonImg;
        this.goToPremiumButton = goToPremiumButton;
        this.goToPremiumDialogText = goToPremiumDialogText;
        this.premiumImg = premiumImg;
    }

    @NonNull
    public static WarningAlarmDialogBinding bind(@NonNull final View rootView) {
        // id holds the lookup in progress. If close_button is found but dialog_img_container is
        // not, the exception names dialog_img_container even though that view is not stored in the
        // binding.
        int id;
        missingId: {
            id = R.id.close_button;
            final ImageView closeButtonImg = ViewBindings.findChildViewById(rootView, R.id.close_button);
            if (closeButtonImg != null) {
                id = R.id.dialog_img_container;
                // Required for bind to succeed, but not kept after the check.
                final ConstraintLayout dialogImgContainer = ViewBindings.findChildViewById(rootView, R.id.dialog_img_container);
                if (dialogImgContainer != null) {
                    id = R.id.go_to_premium_button;
                    final MaterialButton goToPremiumButton = ViewBindings.findChildViewById(rootView, R.id.go_to_premium_button);
                    if (goToPremiumButton != null) {
                        id = R.id.go_to_premium_dialog_text;
                        final TextView goToPremiumDialogText = ViewBindings.findChildViewById(rootView, R.id.go_to_premium_dialog_text);
                        if (goToPremiumDialogText != null) {
                            id = R.id.premium_img;
                            final ImageView premiumImg = ViewBindings.findChildViewById(rootView, R.id.premium_img);
                            if (premiumImg != null) {
                                // The root view must be a MaterialCardView
                                final MaterialCardView root = (MaterialCardView) rootView;
                                // Reached only when all five children exist and the root cast to
                                // MaterialCardView passed; a root of any other class throws
                                // ClassCastException before this line.
                                return new WarningAlarmDialogBinding(closeButtonImg, goToPremiumButton, goToPremiumDialogText, premiumImg);
                            }
                        }
                    }
                }
            }
            // Exit taken on any failed lookup, leading to the throw.
            break missingId;
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static WarningAlarmDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent; the root is not attached and cannot be retrieved from the
        // binding.
        return bind(inflater.inflate(R.layout.warning_alarm_dialog, null, false));
    }

}
