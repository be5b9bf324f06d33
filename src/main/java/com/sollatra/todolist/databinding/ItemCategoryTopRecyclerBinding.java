/*
 * Binds item_category_top_recycler, whose only required child is the Chip with id
 * top_recycler_chip, exposed as the field chip. bind throws a NullPointerException naming that id
 * if the chip is missing, and a ClassCastException if the root is not a ConstraintLayout.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.chip.Chip;

public final class ItemCategoryTopRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Chip chip;

  public ItemCategoryTopRecyclerBinding(ConstraintLayout rootView, Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCategoryTopRecyclerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_category_top_recycler, null, false));
  }

  public static ItemCategoryTopRecyclerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The field name chip differs from the id; the layout must declare a Material Chip or a
      // subclass here for the cast to succeed.
      id = R.id.top_recycler_chip;
      Chip chip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      return new ItemCategoryTopRecyclerBinding((ConstraintLayout) rootView, chip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
