/*
 * Binds item_category_selection_recycler, a selectable category row with a card, a checkbox, an
 * icon and a title. bind checks five ids in order: category_container, cb_category,
 * et_new_category_title, iv_category and tv_category_title. It passes four of them to the
 * constructor, so the new-title edit field must exist but is not kept. Field names differ from the
 * ids: categoryCheckbox comes from cb_category and categoryIcon from iv_category.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCategorySelectionRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView categoryContainer;

  /**
   * Bound to cb_category, so the layout must declare a CheckBox or a subclass there, or the cast
   * in bind throws.
   */
  public final CheckBox categoryCheckbox;

  public final AppCompatImageView categoryIcon;

  public final TextView categoryTitle;

  public ItemCategorySelectionRecyclerBinding(ConstraintLayout rootView,
      MaterialCardView categoryContainer, CheckBox categoryCheckbox,
      AppCompatImageView categoryIcon, TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.categoryCheckbox = categoryCheckbox;
    this.categoryIcon = categoryIcon;
    this.categoryTitle = categoryTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCategorySelectionRecyclerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_category_selection_recycler, null, false));
  }

  public static ItemCategorySelectionRecyclerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.category_container;
      MaterialCardView categoryContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.cb_category;
      CheckBox categoryCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (categoryCheckbox == null) {
        break missingId;
      }

      // Looked up as EditText, so a plain TextView under this id would fail the cast even though
      // the view is not stored.
      id = R.id.et_new_category_title;
      EditText etNewCategoryTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewCategoryTitle == null) {
        break missingId;
      }

      id = R.id.iv_category;
      AppCompatImageView categoryIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView categoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // Built only after all five checks pass; the root cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemCategorySelectionRecyclerBinding((ConstraintLayout) rootView, categoryContainer, categoryCheckbox, categoryIcon, categoryTitle);
    }
    // For example, a row without et_new_category_title reaches this point with that name, and
    // iv_category is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
