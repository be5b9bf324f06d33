package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unused")
public final class FragmentHelpUsTranslateBinding implements ViewBinding {

    // Fields
    public final ConstraintLayout rootView;
    public final AppCompatButton helpButton;
    public final FrameLayout adContainer;
    public final ToDoListToolbarView toolbarView;

    public FragmentHelpUsTranslateBinding(ConstraintLayout rootView, AppCompatButton helpButton, FrameLayout adContainer, ToDoListToolbarView toolbarView) {
        this.rootView = rootView;
        this.helpButton = helpButton;
        this.adContainer = adContainer;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpUsTranslateBinding bind(@NonNull View view) {
        // Each lookup runs only if the previous one succeeded, so the check order fixes which
        // missing ID gets reported.
        int idRes = R.id.btn_help;
        AppCompatButton helpButton = (AppCompatButton) ViewBindings.findChildViewById(view, idRes);
        if (helpButton != null) {
            idRes = R.id.container_1;
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, idRes)) != null) {
                idRes = R.id.cv_container;
                // The three MaterialCardView checks need that class or a subclass; another view
                // type under these IDs throws a ClassCastException.
                if (((MaterialCardView) ViewBindings.findChildViewById(view, idRes)) != null) {
                    idRes = R.id.cv_thanks_1;
                    if (((MaterialCardView) ViewBindings.findChildViewById(view, idRes)) != null) {
                        idRes = R.id.cv_thanks_2;
                        if (((MaterialCardView) ViewBindings.findChildViewById(view, idRes)) != null) {
                            idRes = R.id.donate_text_container;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, idRes)) != null) {
                                idRes = R.id.help_us_translate_ad_container;
                                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, idRes);
                                if (adContainer != null) {
                                    idRes = R.id.iv_thanks;
                                    if (((ImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                        idRes = R.id.iv_thanks_2;
                                        if (((ImageView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                            // The root is cast here, in the middle of the chain
                                            // rather than at the end. A root that is not a
                                            // ConstraintLayout throws a ClassCastException before
                                            // special_thanks_to_container and the later IDs are
                                            // checked, so a missing later view is then never
                                            // reported.
                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                            idRes = R.id.special_thanks_to_container;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                idRes = R.id.topBarContainer;
                                                ToDoListToolbarView toolbarView = (ToDoListToolbarView) ViewBindings.findChildViewById(view, idRes);
                                                if (toolbarView != null) {
                                                    idRes = R.id.tv_special_thanks;
                                                    if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                        idRes = R.id.tv_thanks_1;
                                                        if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                            idRes = R.id.tv_thanks_2;
                                                            if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                idRes = R.id.tv_translate;
                                                                if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                    // Only the root, the button, the ad container and
                                                                    // the toolbar reach the binding; the views checked
                                                                    // above for presence alone are not kept.
                                                                    return new FragmentHelpUsTranslateBinding(rootView, helpButton, adContainer, toolbarView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // idRes holds the last ID assigned. For example, with only tv_thanks_2 missing, every
        // earlier check passes and the message names R.id.tv_thanks_2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idRes)));
    }

    @NonNull
    public static FragmentHelpUsTranslateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToRoot false; the returned binding's getRoot() must be
        // attached by the caller.
        return bind(layoutInflater.inflate(R.layout.fragment_help_us_translate, null, false));
    }

}
