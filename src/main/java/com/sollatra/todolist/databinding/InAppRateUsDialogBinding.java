/*
 * Binds the in_app_rate_us_dialog layout: bind checks eight child ids in a fixed order and keeps
 * typed references to five of them plus the root. The bottom block, top block and close icon must
 * exist but are not stored, so a layout without any of them fails to bind even though no field
 * uses them. Both inflate overloads end in bind; the three-argument one lets a parent supply
 * layout params and can attach the view.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.button.MaterialButton;

public final class InAppRateUsDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton rateUsAction;

  public final ImageView rateUsImage;

  public final MaterialButton rateUsNoAction;

  public final TextView rateUsText;

  public final TextView rateUsTitle;

  public InAppRateUsDialogBinding(ConstraintLayout rootView,
      MaterialButton rateUsAction, ImageView rateUsImage,
      MaterialButton rateUsNoAction, TextView rateUsText,
      TextView rateUsTitle) {
    this.rootView = rootView;
    this.rateUsAction = rateUsAction;
    this.rateUsImage = rateUsImage;
    this.rateUsNoAction = rateUsNoAction;
    this.rateUsText = rateUsText;
    this.rateUsTitle = rateUsTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InAppRateUsDialogBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.in_app_rate_us_dialog, null, false));
  }

  public static InAppRateUsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind then
    // casts; passing true here would return the parent instead.
    View root = inflater.inflate(R.layout.in_app_rate_us_dialog, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflation, so a true attachToParent needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static InAppRateUsDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rate_us_action;
      MaterialButton rateUsAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (rateUsAction == null) {
        break missingId;
      }

      // Checked for presence only; the found view is dropped after the null check.
      id = R.id.rate_us_bottom_block;
      ConstraintLayout rateUsBottomBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateUsBottomBlock == null) {
        break missingId;
      }

      id = R.id.rate_us_close;
      ImageView rateUsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rateUsClose == null) {
        break missingId;
      }

      id = R.id.rate_us_image;
      ImageView rateUsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rateUsImage == null) {
        break missingId;
      }

      id = R.id.rate_us_no_action;
      MaterialButton rateUsNoAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (rateUsNoAction == null) {
        break missingId;
      }

      id = R.id.rate_us_text;
      TextView rateUsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateUsText == null) {
        break missingId;
      }

      id = R.id.rate_us_title;
      TextView rateUsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateUsTitle == null) {
        break missingId;
      }

      id = R.id.rate_us_top_block;
      ConstraintLayout rateUsTopBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateUsTopBlock == null) {
        break missingId;
      }

      // Only the five stored children are passed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new InAppRateUsDialogBinding((ConstraintLayout) rootView, rateUsAction, rateUsImage,
          rateUsNoAction, rateUsText, rateUsTitle);
    }
    // For example, a layout that lacks rate_us_close but has every id checked before it ends here
    // with rate_us_close named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
