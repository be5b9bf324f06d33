/*
 * Binds the manage-category list item. bind finds five child views by id in a fixed order and
 * stops at the first missing one with a NullPointerException that names it. Otherwise it wraps the
 * cast root ConstraintLayout and the five views in a binding with final fields. inflate builds
 * item_manage_category_recycler without a parent and routes it through bind, so both entry points
 * apply the same check.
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

public final class ItemManageCategoryRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iv3Dot;

  public final ImageView ivDot;

  public final ImageView ivHideStatus;

  public final TextView tvCategoryName;

  public final TextView tvCategoryNumber;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees none is
   * null.
   */
  public ItemManageCategoryRecyclerBinding(ConstraintLayout rootView,
      ImageView iv3Dot, ImageView ivDot, ImageView ivHideStatus,
      TextView tvCategoryName, TextView tvCategoryNumber) {
    this.rootView = rootView;
    this.iv3Dot = iv3Dot;
    this.ivDot = ivDot;
    this.ivHideStatus = ivHideStatus;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryNumber = tvCategoryNumber;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the item's top view without knowing the
   * concrete binding class.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemManageCategoryRecyclerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_3_dot;
      ImageView iv3Dot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv3Dot == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_hide_status;
      ImageView ivHideStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHideStatus == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_number;
      TextView tvCategoryNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNumber == null) {
        break missingId;
      }

      // The root is cast only after all child lookups pass, so a root of another class shows up as
      // ClassCastException, not as a missing id.
      return new ItemManageCategoryRecyclerBinding((ConstraintLayout) rootView, iv3Dot, ivDot,
          ivHideStatus, tvCategoryName, tvCategoryNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemManageCategoryRecyclerBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_manage_category_recycler, null, false);
    return bind(root);
  }
}
