/*
 * Binds the pie-chart category list item, which holds a color image plus pending category name and
 * task number text views under a root ConstraintLayout. bind looks the three children up in order
 * and throws NullPointerException with the resource name of the first one not found. inflate
 * creates the item_pie_chart_category_recycler tree with no parent and hands it to bind.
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

public final class ItemPieChartCategoryRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivCategoryColor;

  public final TextView tvPendingCategoryName;

  public final TextView tvPendingTaskNumber;

  /**
   * Fields are final and set once here, so a binding points at the same views for its whole
   * lifetime.
   */
  public ItemPieChartCategoryRecyclerBinding(ConstraintLayout rootView,
      ImageView ivCategoryColor, TextView tvPendingCategoryName,
      TextView tvPendingTaskNumber) {
    this.rootView = rootView;
    this.ivCategoryColor = ivCategoryColor;
    this.tvPendingCategoryName = tvPendingCategoryName;
    this.tvPendingTaskNumber = tvPendingTaskNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPieChartCategoryRecyclerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_category_color;
      ImageView ivCategoryColor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryColor == null) {
        break missingId;
      }

      id = R.id.tv_pending_category_name;
      TextView tvPendingCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_pending_task_number;
      TextView tvPendingTaskNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTaskNumber == null) {
        break missingId;
      }

      return new ItemPieChartCategoryRecyclerBinding((ConstraintLayout) rootView, ivCategoryColor,
          tvPendingCategoryName, tvPendingTaskNumber);
    }
    // Only the first absent id is reported. If both text views are missing, the message names
    // tv_pending_category_name, because the block exits before tv_pending_task_number is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemPieChartCategoryRecyclerBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_pie_chart_category_recycler, null, false);
    return bind(root);
  }
}
