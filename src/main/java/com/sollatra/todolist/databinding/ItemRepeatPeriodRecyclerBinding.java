/*
 * Binds the repeat-period list item and exposes its icon, card container and number and type text
 * views under a root ConstraintLayout. Each inflate overload builds item_repeat_period_recycler
 * and sends the tree through bind. bind checks four ids in order and throws NullPointerException
 * naming the first absent one. The overloads differ only in which parent supplies layout params
 * and whether the view is then added to it.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRepeatPeriodRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivRepeatPeriod;

  public final MaterialCardView repeatPeriodContainer;

  public final TextView tvRepeatPeriodNumber;

  public final TextView tvRepeatPeriodType;

  public ItemRepeatPeriodRecyclerBinding(ConstraintLayout rootView,
      AppCompatImageView ivRepeatPeriod,
      MaterialCardView repeatPeriodContainer, TextView tvRepeatPeriodNumber,
      TextView tvRepeatPeriodType) {
    this.rootView = rootView;
    this.ivRepeatPeriod = ivRepeatPeriod;
    this.repeatPeriodContainer = repeatPeriodContainer;
    this.tvRepeatPeriodNumber = tvRepeatPeriodNumber;
    this.tvRepeatPeriodType = tvRepeatPeriodType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRepeatPeriodRecyclerBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    // Inflating against the RecyclerView parent with attach false gives the root that parent's
    // LayoutParams, while the RecyclerView still does the adding of the view.
    View root = inflater.inflate(R.layout.item_repeat_period_recycler, parent, false);
    return bind(root);
  }

  public static ItemRepeatPeriodRecyclerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivRepeatPeriod;
      AppCompatImageView ivRepeatPeriod = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatPeriod == null) {
        break missingId;
      }

      id = R.id.repeatPeriodContainer;
      MaterialCardView repeatPeriodContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (repeatPeriodContainer == null) {
        break missingId;
      }

      id = R.id.tvRepeatPeriodNumber;
      TextView tvRepeatPeriodNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatPeriodNumber == null) {
        break missingId;
      }

      id = R.id.tvRepeatPeriodType;
      TextView tvRepeatPeriodType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatPeriodType == null) {
        break missingId;
      }

      return new ItemRepeatPeriodRecyclerBinding((ConstraintLayout) rootView, ivRepeatPeriod,
          repeatPeriodContainer, tvRepeatPeriodNumber, tvRepeatPeriodType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemRepeatPeriodRecyclerBinding inflate(LayoutInflater inflater) {
    // null matches only the two-argument RecyclerView overload, so this inflates with no parent
    // and no generated LayoutParams.
    return inflate(inflater, null);
  }

  public static ItemRepeatPeriodRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards. This way bind receives the
    // item root itself rather than the parent that LayoutInflater returns when attach is true.
    View root = inflater.inflate(R.layout.item_repeat_period_recycler, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
