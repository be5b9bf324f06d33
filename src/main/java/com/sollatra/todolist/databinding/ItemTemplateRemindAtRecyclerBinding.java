/*
 * Binds one remind-at row from item_template_remind_at_recycler and exposes an add image and a
 * time text. bind checks three children in order, stops at the first missing one and reports its
 * resource name. Otherwise it wraps the root, cast to ConstraintLayout, together with the two kept
 * views.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemTemplateRemindAtRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView addImage;

  public final TextView timeText;

  public ItemTemplateRemindAtRecyclerBinding(ConstraintLayout rootView,
      ImageView addImage, TextView timeText) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.timeText = timeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTemplateRemindAtRecyclerBinding inflate(LayoutInflater inflater) {
    // With no parent given, the inflated root is not attached and its layout_ attributes are not
    // resolved.
    return bind(inflater.inflate(R.layout.item_template_remind_at_recycler, null, false));
  }

  public static ItemTemplateRemindAtRecyclerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivTemplateRemindAtAdd;
      ImageView addImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.templateRemindAtContainer;
      // The card with this id must exist, but it is dropped after the check, so only addImage and
      // timeText reach the constructor.
      MaterialCardView templateRemindAtContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (templateRemindAtContainer == null) {
        break missingId;
      }

      id = R.id.tvTemplateRemindAtTime;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemTemplateRemindAtRecyclerBinding((ConstraintLayout) rootView,
          addImage, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
