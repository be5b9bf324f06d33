/*
 * Binds the edit-category layout, keeping as fields the two action buttons, the name field, the
 * cancel icon, the current colour indicator and eight colour swatches. inflate builds the
 * hierarchy with no parent and passes it to bind. bind walks the IDs in a fixed order, holds on to
 * the views it will expose, and only checks the containers and labels for presence. The
 * constructor is called only when every lookup succeeds; the first absent ID raises a
 * NullPointerException that names it.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

@SuppressWarnings("unused")
public final class FragmentEditCategoryBinding implements ViewBinding {

    // Fields
    public final ConstraintLayout rootView;
    public final AppCompatButton cancelButton;
    public final AppCompatButton doneButton;
    public final EditText categoryNameEditText;
    public final ImageView categoryColorImageView;
    /**
     * Holds the same ImageView object as categoryColorImageView, because the constructor assigns
     * both from one argument. Anything done through either field acts on that one view.
     */
    public final ImageView selectedColorIcon;
    /**
     * In bind, the eight swatch fields receive the views under iv_color_blue through
     * iv_color_yellow; turquoiseColorImageView is filled from R.id.iv_color_turkuvaz.
     */
    public final ImageView blueColorImageView;
    public final ImageView greenColorImageView;
    public final ImageView orangeColorImageView;
    public final ImageView pinkColorImageView;
    public final ImageView purpleColorImageView;
    public final ImageView redColorImageView;
    public final ImageView turquoiseColorImageView;
    public final ImageView yellowColorImageView;
    /**
     * Declared last, but passed as the fifth constructor argument, right after
     * categoryNameEditText.
     */
    public final AppCompatImageView cancelImageView;
    /**
     * Takes fourteen views and fills fifteen fields. The argument order differs from the field
     * order, so callers must follow this signature, as bind does. None of the arguments is checked
     * for null here.
     */
    public FragmentEditCategoryBinding(ConstraintLayout rootView, AppCompatButton cancelButton, AppCompatButton doneButton, EditText categoryNameEditText, AppCompatImageView cancelImageView, ImageView categoryColorImageView, ImageView blueColorImageView, ImageView greenColorImageView, ImageView orangeColorImageView, ImageView pinkColorImageView, ImageView purpleColorImageView, ImageView redColorImageView, ImageView turquoiseColorImageView, ImageView yellowColorImageView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.categoryNameEditText = categoryNameEditText;
        this.categoryColorImageView = categoryColorImageView;
        this.selectedColorIcon = categoryColorImageView;
        this.blueColorImageView = blueColorImageView;
        this.greenColorImageView = greenColorImageView;
        this.orangeColorImageView = orangeColorImageView;
        this.pinkColorImageView = pinkColorImageView;
        this.purpleColorImageView = purpleColorImageView;
        this.redColorImageView = redColorImageView;
        this.turquoiseColorImageView = turquoiseColorImageView;
        this.yellowColorImageView = yellowColorImageView;
        this.cancelImageView = cancelImageView;
    }

    /**
     * Returns the root passed to the constructor; bind supplies the inflated view itself, cast to
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditCategoryBinding bind(@NonNull View view) {
        // Each lookup that becomes a field is kept in a local scoped to its if block. The
        // constructor call sits inside all of them, so every one of those locals is non-null when
        // it runs.
        int idRes = R.id.cancel_button;
        AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(view, idRes);
        if (cancelButton != null) {
            idRes = R.id.done_button;
            AppCompatButton doneButton = (AppCompatButton) ViewBindings.findChildViewById(view, idRes);
            if (doneButton != null) {
                // The five containers from edit_container_1 to edit_top_container are checked but
                // not stored. A missing one stops bind before the name field is looked up.
                idRes = R.id.edit_container_1;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, idRes)) != null) {
                    idRes = R.id.edit_container_2;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, idRes)) != null) {
                        idRes = R.id.edit_container_2_1;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, idRes)) != null) {
                            idRes = R.id.edit_container_2_2;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, idRes)) != null) {
                                idRes = R.id.edit_top_container;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, idRes)) != null) {
                                    idRes = R.id.et_category_name;
                                    EditText categoryNameEditText = (EditText) ViewBindings.findChildViewById(view, idRes);
                                    if (categoryNameEditText != null) {
                                        // finish_buttons_container must be a LinearLayout, unlike
                                        // the ConstraintLayout containers checked above.
                                        idRes = R.id.finish_buttons_container;
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, idRes)) != null) {
                                            idRes = R.id.ivCancel;
                                            AppCompatImageView cancelImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, idRes);
                                            if (cancelImageView != null) {
                                                idRes = R.id.iv_category_color;
                                                ImageView categoryColorImageView = (ImageView) ViewBindings.findChildViewById(view, idRes);
                                                if (categoryColorImageView != null) {
                                                    // The swatches are looked up in the order blue,
                                                    // green, orange, pink, purple, red,
                                                    // iv_color_turkuvaz, yellow. A swatch missing
                                                    // earlier in this list hides any later missing one
                                                    // from the error message.
                                                    idRes = R.id.iv_color_blue;
                                                    ImageView blueColorImageView = (ImageView) ViewBindings.findChildViewById(view, idRes);
                                                    if (blueColorImageView != null) {
                                                        idRes = R.id.iv_color_green;
                                                        ImageView greenColorImageView = (ImageView) ViewBindings.findChildViewById(view, idRes);
                                                        if (greenColorImageView != null) {
                                                            idRes = R.id.iv_color_orange;
                                                            ImageView orangeColorImageView = (ImageView) ViewBindings.findChildViewById(view, idRes);
                                                            if (orangeColorImageView != null) {
                                                                idRes = R.id.iv_color_pink;
                                                                ImageView pinkColorImageView = (ImageView) ViewBindings.findChildViewById(view, idRes);
                                                                if (pinkColorImageView != null) {
                                                                    idRes = R.id.iv_color_purple;
                                                                    ImageView purpleColorImageView = (ImageView) ViewBindings.findChildViewById(view, idRes);
                                                                    if (purpleColorImageView != null) {
                                                                        idRes = R.id.iv_color_red;
                                                                        ImageView redColorImageView = (ImageView) ViewBindings.findChildViewById(view, idRes);
                                                                        if (redColorImageView != null) {
                                                                            idRes = R.id.iv_color_turkuvaz;
                                                                            ImageView turquoiseColorImageView = (ImageView) ViewBindings.findChildViewById(view, idRes);
                                                                            if (turquoiseColorImageView != null) {
                                                                                idRes = R.id.iv_color_yellow;
                                                                                ImageView yellowColorImageView = (ImageView) ViewBindings.findChildViewById(view, idRes);
                                                                                if (yellowColorImageView != null) {
                                                                                    // The final three checks, topBarContainer and two
                                                                                    // TextViews, are presence-only; tvName is the last
                                                                                    // ID tested.
                                                                                    idRes = R.id.topBarContainer;
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                        idRes = R.id.tv_category_color;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                            idRes = R.id.tvName;
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                                                                                // Arguments follow the constructor's order, with
                                                                                                // cancelImageView fifth. Casting the root throws a
                                                                                                // ClassCastException if the layout's root is not a
                                                                                                // ConstraintLayout.
                                                                                                return new FragmentEditCategoryBinding((ConstraintLayout) view, cancelButton, doneButton, categoryNameEditText, cancelImageView, categoryColorImageView, blueColorImageView, greenColorImageView, orangeColorImageView, pinkColorImageView, purpleColorImageView, redColorImageView, turquoiseColorImageView, yellowColorImageView);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // idRes still holds the ID whose lookup returned null. For example, if only iv_color_red
        // is absent, every earlier check passes and the message names R.id.iv_color_red.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idRes)));
    }

    @NonNull
    public static FragmentEditCategoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return bind(layoutInflater.inflate(R.layout.fragment_edit_category, null, false));
    }

}
