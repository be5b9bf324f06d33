/*
 * Wraps an inflated fragment_manage_categories tree and keeps references to the new-category input
 * row, its icons, the category list, the toolbar and an ad container. inflate inflates without a
 * parent and then calls bind. bind looks up each required ID in order and throws on the first one
 * that is absent. Several containers and text views must exist but are not kept as fields.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentManageCategoriesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout createCategoryContainer;

  public final EditText etCategoryNew;

  public final ImageView ivCategoryNew;

  public final ImageView ivSaveCategoryNew;

  public final FrameLayout manageCategoriesAd;

  public final RecyclerView manageCategoryRecycler;

  public final ToDoListToolbarView topBarContainer;

  public final TextView tvCategoryNew;

  /**
   * Assigns fields without null checks; bind calls it only after every lookup has succeeded.
   */
  public FragmentManageCategoriesBinding(ConstraintLayout rootView,
      ConstraintLayout createCategoryContainer, EditText etCategoryNew,
      ImageView ivCategoryNew, ImageView ivSaveCategoryNew,
      FrameLayout manageCategoriesAd, RecyclerView manageCategoryRecycler,
      ToDoListToolbarView topBarContainer, TextView tvCategoryNew) {
    this.rootView = rootView;
    this.createCategoryContainer = createCategoryContainer;
    this.etCategoryNew = etCategoryNew;
    this.ivCategoryNew = ivCategoryNew;
    this.ivSaveCategoryNew = ivSaveCategoryNew;
    this.manageCategoriesAd = manageCategoriesAd;
    this.manageCategoryRecycler = manageCategoryRecycler;
    this.topBarContainer = topBarContainer;
    this.tvCategoryNew = tvCategoryNew;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentManageCategoriesBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_manage_categories, null, false));
  }

  public static FragmentManageCategoriesBinding bind(View rootView) {
    // Keeps the last ID tried so the exception can name the first missing view. If both tvTopText
    // and categories_container are absent, the message names categories_container because it is
    // checked first.
    int id;
    missingId: {
      // categories_container, container_1 and cv_container are looked up only so that their
      // absence throws; none of them reaches the constructor.
      id = R.id.categories_container;
      ConstraintLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.container_1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.create_category_container;
      ConstraintLayout createCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (createCategoryContainer == null) {
        break missingId;
      }

      id = R.id.cv_container;
      MaterialCardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.et_category_new;
      EditText etCategoryNew = ViewBindings.findChildViewById(rootView, id);
      if (etCategoryNew == null) {
        break missingId;
      }

      id = R.id.frag_order_text;
      TextView fragOrderText = ViewBindings.findChildViewById(rootView, id);
      if (fragOrderText == null) {
        break missingId;
      }

      id = R.id.iv_category_new;
      ImageView ivCategoryNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryNew == null) {
        break missingId;
      }

      id = R.id.iv_save_category_new;
      ImageView ivSaveCategoryNew = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveCategoryNew == null) {
        break missingId;
      }

      id = R.id.manage_categories_ad;
      FrameLayout manageCategoriesAd = ViewBindings.findChildViewById(rootView, id);
      if (manageCategoriesAd == null) {
        break missingId;
      }

      // The root is cast partway through the lookups rather than after them. A ViewGroup root of
      // another class therefore throws ClassCastException before manage_category_recycler and the
      // later IDs are checked, and no missing-view message is produced for them.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.manage_category_recycler;
      RecyclerView manageCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (manageCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ToDoListToolbarView topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.topTextContainer;
      ConstraintLayout topTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (topTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_category_new;
      TextView tvCategoryNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNew == null) {
        break missingId;
      }

      id = R.id.tvTopText;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      return new FragmentManageCategoriesBinding(rootLayout,
          createCategoryContainer, etCategoryNew, ivCategoryNew, ivSaveCategoryNew,
          manageCategoriesAd, manageCategoryRecycler, topBarContainer, tvCategoryNew);
    }
    // Reached only through a break. getResourceName converts the stored ID to its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
