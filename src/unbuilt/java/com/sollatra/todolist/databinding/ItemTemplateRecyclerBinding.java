package com.sollatra.todolist.databinding;

import a0.f_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one template row; a successful bind leaves all fields non-null.
 */
public final class ItemTemplateRecyclerBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivTemplateIcon;

  public final MaterialCardView templateRecyclerContainer;

  public final TextView tvInfo;

  public ItemTemplateRecyclerBinding(ConstraintLayout rootView,
      ImageView ivTemplateIcon, MaterialCardView templateRecyclerContainer,
      TextView tvInfo) {
    this.rootView = rootView;
    this.ivTemplateIcon = ivTemplateIcon;
    this.templateRecyclerContainer = templateRecyclerContainer;
    this.tvInfo = tvInfo;
  }

  public static ItemTemplateRecyclerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_template_recycler, null, false));
  }

  /**
   * Lookups run in a fixed order and stop at the first absent view.
   */
  public static ItemTemplateRecyclerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivTemplateIcon;
      ImageView ivTemplateIcon = (ImageView) f_2.e(rootView, id);
      if (ivTemplateIcon == null) {
        break missingId;
      }

      id = R.id.template_recycler_container;
      MaterialCardView templateRecyclerContainer = (MaterialCardView) f_2.e(rootView, id);
      if (templateRecyclerContainer == null) {
        break missingId;
      }

      // The add label must exist in the layout although the binding does not keep a reference to
      // it.
      id = R.id.tvAdd;
      TextView tvAdd = (TextView) f_2.e(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) f_2.e(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all children
      // are found.
      return new ItemTemplateRecyclerBinding((ConstraintLayout) rootView, ivTemplateIcon,
          templateRecyclerContainer, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
