package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for fragment_category_selection; the order of constructor arguments matches the order of
 * the fields, and every one must be non-null.
 */
public final class FragmentCategorySelectionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final MaterialCardView categoryCreateNewContainer;

  @NonNull
  public final RecyclerView categorySelectionRecycler;

  @NonNull
  public final CheckBox cbCategoryNew;

  @NonNull
  public final EditText etCategoryNew;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivCategoryNew;

  @NonNull
  public final TextView tvCategoryNew;

  public FragmentCategorySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull MaterialCardView categoryCreateNewContainer,
      @NonNull RecyclerView categorySelectionRecycler, @NonNull CheckBox cbCategoryNew,
      @NonNull EditText etCategoryNew, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivCategoryNew, @NonNull TextView tvCategoryNew) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.categoryCreateNewContainer = categoryCreateNewContainer;
    this.categorySelectionRecycler = categorySelectionRecycler;
    this.cbCategoryNew = cbCategoryNew;
    this.etCategoryNew = etCategoryNew;
    this.ivCancel = ivCancel;
    this.ivCategoryNew = ivCategoryNew;
    this.tvCategoryNew = tvCategoryNew;
  }

  @NonNull
  public static FragmentCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller is responsible for attaching the root to a view
    // hierarchy.
    return bind(inflater.inflate(R.layout.fragment_category_selection, null, false));
  }

  @NonNull
  public static FragmentCategorySelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All ten IDs are required; the first absent one ends the search and id keeps its value for
      // the error message.
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.category_create_new_container;
      MaterialCardView categoryCreateNewContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryCreateNewContainer == null) {
        break missingId;
      }

      id = R.id.category_selection_recycler;
      RecyclerView categorySelectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectionRecycler == null) {
        break missingId;
      }

      id = R.id.cb_category_new;
      CheckBox cbCategoryNew = ViewBindings.findChildViewById(rootView, id);
      if (cbCategoryNew == null) {
        break missingId;
      }

      id = R.id.et_category_new;
      EditText etCategoryNew = ViewBindings.findChildViewById(rootView, id);
      if (etCategoryNew == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_category_new;
      AppCompatImageView ivCategoryNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryNew == null) {
        break missingId;
      }

      // Here topBarContainer is looked up as a plain ConstraintLayout, unlike the calendar layout,
      // where the same ID is typed as a toolbar view.
      id = R.id.topBarContainer;
      ConstraintLayout topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_category_new;
      TextView tvCategoryNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNew == null) {
        break missingId;
      }

      // tvName must be present even though it is not passed to the constructor.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before any binding is returned.
      return new FragmentCategorySelectionBinding((ConstraintLayout) rootView, btnSave,
          categoryCreateNewContainer, categorySelectionRecycler, cbCategoryNew, etCategoryNew,
          ivCancel, ivCategoryNew, tvCategoryNew);
    }
    // Only reached when a lookup returned null; getResourceName turns the numeric ID into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
