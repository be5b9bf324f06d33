/*
 * Validates that a flag-selection item view tree holds every required child and returns a binding
 * for it. inflate builds the tree from item_flag_selection_layout with no parent and hands it to
 * bind. bind looks up each required id in a fixed order and casts each hit to its widget type. The
 * first id that cannot be found ends the search and is reported by resource name in a
 * NullPointerException. When all are found, bind casts the root to ConstraintLayout and returns a
 * new binding that keeps no view references.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Has no fields and no declared constructor, so instances are interchangeable; what matters is
 * that bind finished without throwing.
 */
public final class ItemFlagSelectionLayoutBinding {
  public static ItemFlagSelectionLayoutBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and success returns
    // from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      // id is overwritten before each lookup and read after the block, so at the throw it holds
      // the id that failed. For example, if flag_blue is absent, id equals R.id.flag_blue and the
      // message names that entry.
      id = R.id.empty_container;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // none carries the id. A view that has the id but is of another class makes this cast throw
      // ClassCastException instead of the missing-view error.
      ConstraintLayout emptyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.flag_blue;
      ImageView flagBlue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagBlue == null) {
        break missingId;
      }

      id = R.id.flag_container;
      ConstraintLayout flagContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flagContainer == null) {
        break missingId;
      }

      id = R.id.flag_green;
      ImageView flagGreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagGreen == null) {
        break missingId;
      }

      id = R.id.flag_purple;
      ImageView flagPurple = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagPurple == null) {
        break missingId;
      }

      id = R.id.flag_red;
      ImageView flagRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagRed == null) {
        break missingId;
      }

      id = R.id.flag_selection_container;
      // Typed as MaterialCardView, so the view with flag_selection_container must be that class or
      // a subclass at runtime.
      MaterialCardView flagSelectionContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (flagSelectionContainer == null) {
        break missingId;
      }

      id = R.id.flag_yellow;
      ImageView flagYellow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagYellow == null) {
        break missingId;
      }

      id = R.id.iv_number_premium;
      ImageView ivNumberPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNumberPremium == null) {
        break missingId;
      }

      id = R.id.iv_progress_premium;
      ImageView ivProgressPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProgressPremium == null) {
        break missingId;
      }

      id = R.id.number_blue;
      ImageView numberBlue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (numberBlue == null) {
        break missingId;
      }

      id = R.id.number_container;
      ConstraintLayout numberContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.number_green;
      ImageView numberGreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (numberGreen == null) {
        break missingId;
      }

      id = R.id.number_purple;
      ImageView numberPurple = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (numberPurple == null) {
        break missingId;
      }

      id = R.id.number_red;
      ImageView numberRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (numberRed == null) {
        break missingId;
      }

      id = R.id.number_yellow;
      ImageView numberYellow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (numberYellow == null) {
        break missingId;
      }

      id = R.id.progress_1;
      // The five progress ids are tried in ascending order, so with progress_3 and progress_5 both
      // absent only progress_3 is reported.
      ImageView progress1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      ImageView progress2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_3;
      ImageView progress3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress_4;
      ImageView progress4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.progress_5;
      ImageView progress5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progress5 == null) {
        break missingId;
      }

      id = R.id.progress_container;
      ConstraintLayout progressContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_top_1;
      TextView tvTop1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTop1 == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only after every lookup succeeds; the views found are locals and are dropped here.
      return new ItemFlagSelectionLayoutBinding();
    }
    // Resources.getResourceName turns the int id into its package:type/entry form so the message
    // is readable. It throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passing a null parent and false leaves the root unattached and without parent-generated
   * LayoutParams; adding it to a container is up to the caller.
   */
  public static ItemFlagSelectionLayoutBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_flag_selection_layout, null, false);
    return bind(root);
  }
}
