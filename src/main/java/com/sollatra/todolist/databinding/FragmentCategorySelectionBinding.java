/*
 * Gives typed access to the category selection layout: a save button, a RecyclerView and a group
 * of views for entering a new category (check box, text field, icons, text and containers). Both
 * entry points end in bind. bind looks views up in a fixed order and stops at the first null. Ten
 * of the found views plus the root become fields; topBarContainer and tvName must exist but are
 * not stored.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCategorySelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final MaterialCardView createNewContainer;

  @NonNull
  public final RecyclerView selectionRecycler;

  @NonNull
  public final CheckBox newCategoryCheckBox;

  @NonNull
  public final EditText etCategoryNew;

  /**
   * Same EditText object as etCategoryNew. Text set or read through either field belongs to the
   * one view.
   */
  @NonNull
  public final EditText newCategoryEdit;

  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final AppCompatImageView newCategoryIcon;

  @NonNull
  public final TextView newCategoryText;

  @NonNull
  public final ConstraintLayout newCategoryContainer;

  @NonNull
  public final AppCompatImageView tickIcon;

  /**
   * Arguments are matched by position only. Three parameters share the type AppCompatImageView and
   * two share ConstraintLayout, so a call outside bind that swaps them still compiles but binds
   * the wrong views.
   */
  public FragmentCategorySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton saveButton, @NonNull MaterialCardView createNewContainer,
      @NonNull RecyclerView selectionRecycler, @NonNull CheckBox newCategoryCheckBox,
      @NonNull EditText etCategoryNew, @NonNull AppCompatImageView cancelIcon,
      @NonNull AppCompatImageView newCategoryIcon, @NonNull TextView newCategoryText,
      @NonNull ConstraintLayout newCategoryContainer, @NonNull AppCompatImageView tickIcon) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.createNewContainer = createNewContainer;
    this.selectionRecycler = selectionRecycler;
    this.newCategoryCheckBox = newCategoryCheckBox;
    this.etCategoryNew = etCategoryNew;
    this.newCategoryEdit = etCategoryNew;
    this.cancelIcon = cancelIcon;
    this.newCategoryIcon = newCategoryIcon;
    this.newCategoryContainer = newCategoryContainer;
    this.newCategoryText = newCategoryText;
    this.tickIcon = tickIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, and its layout_* attributes are not
    // applied until the caller adds it to a container.
    return bind(inflater.inflate(R.layout.fragment_category_selection, null, false));
  }

  @NonNull
  public static FragmentCategorySelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All twelve IDs are required; the first absent one ends the search and id keeps its value for
      // the error message.
      id = R.id.btn_save;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.category_create_new_container;
      MaterialCardView createNewContainer = ViewBindings.findChildViewById(rootView, id);
      if (createNewContainer == null) {
        break missingId;
      }

      id = R.id.category_selection_recycler;
      RecyclerView selectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectionRecycler == null) {
        break missingId;
      }

      id = R.id.cb_category_new;
      CheckBox newCategoryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (newCategoryCheckBox == null) {
        break missingId;
      }

      id = R.id.et_category_new;
      EditText etCategoryNew = ViewBindings.findChildViewById(rootView, id);
      if (etCategoryNew == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.iv_category_new;
      AppCompatImageView newCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (newCategoryIcon == null) {
        break missingId;
      }

      // Each local's declared type becomes a cast on the generic result. A view of another type
      // under topBarContainer or tvName throws ClassCastException, not the missing-view error.
      id = R.id.topBarContainer;
      ConstraintLayout topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_category_new;
      TextView newCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (newCategoryText == null) {
        break missingId;
      }

      // tvName is checked but never passed on, so removing it from the layout makes bind throw
      // even though no field uses it.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.new_category_container;
      ConstraintLayout newCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (newCategoryContainer == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws. The argument order here must
      // match the constructor's parameter list exactly.
      return new FragmentCategorySelectionBinding((ConstraintLayout) rootView, saveButton,
          createNewContainer, selectionRecycler, newCategoryCheckBox, etCategoryNew,
          cancelIcon, newCategoryIcon, newCategoryText, newCategoryContainer, tickIcon);
    }
    // For example, if only ivTick is absent, eleven lookups succeed, id is left at ivTick, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
