package com.sollatra.todolist.databinding;

import a0.f_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

/**
 * Holds the root and the five child views of item_manage_category_recycler, all non-null once bind
 * returns.
 */
public final class ItemManageCategoryRecyclerBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivThreeDot;

  public final ImageView ivDot;

  public final ImageView ivHideStatus;

  public final TextView tvCategoryName;

  public final TextView tvCategoryNumber;

  public ItemManageCategoryRecyclerBinding(ConstraintLayout rootView,
      ImageView ivThreeDot, ImageView ivDot, ImageView ivHideStatus,
      TextView tvCategoryName, TextView tvCategoryNumber) {
    this.rootView = rootView;
    this.ivThreeDot = ivThreeDot;
    this.ivDot = ivDot;
    this.ivHideStatus = ivHideStatus;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryNumber = tvCategoryNumber;
  }

  /**
   * Checks children in declaration order; the first missing one stops the lookup and its id names
   * the error.
   */
  public static ItemManageCategoryRecyclerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_3_dot;
      ImageView ivThreeDot = (ImageView) f_2.e(rootView, id);
      if (ivThreeDot == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = (ImageView) f_2.e(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_hide_status;
      ImageView ivHideStatus = (ImageView) f_2.e(rootView, id);
      if (ivHideStatus == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = (TextView) f_2.e(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_number;
      TextView tvCategoryNumber = (TextView) f_2.e(rootView, id);
      if (tvCategoryNumber == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemManageCategoryRecyclerBinding((ConstraintLayout) rootView, ivThreeDot, ivDot,
          ivHideStatus, tvCategoryName, tvCategoryNumber);
    }
    // Only reachable via a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemManageCategoryRecyclerBinding inflate(LayoutInflater inflater) {
    // No parent is given, so root layout params are dropped; the caller attaches the view itself.
    View root = inflater.inflate(R.layout.item_manage_category_recycler, null, false);
    return bind(root);
  }
}
