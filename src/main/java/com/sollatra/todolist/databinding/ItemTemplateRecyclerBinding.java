/*
 * Binds one template card from item_template_recycler. bind requires four children, casts the root
 * to ConstraintLayout and keeps an icon image, the card and an info text in public fields. inflate
 * builds the tree with no parent and delegates to bind. A failed lookup throws
 * NullPointerException naming the resource that was missing.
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

public final class ItemTemplateRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final MaterialCardView container;

  public final TextView infoText;

  public ItemTemplateRecyclerBinding(ConstraintLayout rootView,
      ImageView iconImage, MaterialCardView container,
      TextView infoText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.container = container;
    this.infoText = infoText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTemplateRecyclerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_template_recycler, null, false));
  }

  public static ItemTemplateRecyclerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Children are checked in this order, so if the icon and the card are both missing, the
      // message names ivTemplateIcon.
      id = R.id.ivTemplateIcon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.template_recycler_container;
      MaterialCardView container = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      // tvAdd must be present for bind to succeed, but no field keeps it, so callers cannot reach
      // it through this binding.
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The root cast follows the lookups, so a root of another type throws ClassCastException
      // only once all four children were found.
      return new ItemTemplateRecyclerBinding((ConstraintLayout) rootView, iconImage,
          container, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
