/*
 * Binds the theme selection detail screen: an apply button, a fragment container, an options
 * RecyclerView and a toolbar, each found by id. Two inflate overloads build the tree, one detached
 * and one that can add it to a given parent. Both hand the root to bind, which returns the binding
 * or throws naming the first of six required ids it cannot find.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;
import com.google.android.material.button.MaterialButton;

public final class FragmentThemeSelectionDetailBinding implements ViewBinding {
  @NonNull
  public final MaterialButton themeApplyButton;

  @NonNull
  public final FragmentContainerView themeFragments;

  @NonNull
  public final RecyclerView themeOptionsRecycler;

  @NonNull
  public final ToDoListToolbarView themeSelToolbar;

  @NonNull
  public final ConstraintLayout rootView;

  public FragmentThemeSelectionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton themeApplyButton, @NonNull FragmentContainerView themeFragments,
      @NonNull RecyclerView themeOptionsRecycler,
      @NonNull ToDoListToolbarView themeSelToolbar) {
    this.rootView = rootView;
    this.themeApplyButton = themeApplyButton;
    this.themeFragments = themeFragments;
    this.themeOptionsRecycler = themeOptionsRecycler;
    this.themeSelToolbar = themeSelToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeSelectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_theme_selection_detail, null, false));
  }

  @NonNull
  public static FragmentThemeSelectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout parameters suited
    // to parent while still returning the root itself, not parent; it is added by hand only if
    // asked.
    View root = inflater.inflate(R.layout.fragment_theme_selection_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; a null
    // parent works only with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeSelectionDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.theme_apply_button;
      MaterialButton themeApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (themeApplyButton == null) {
        break missingId;
      }

      id = R.id.theme_fragments;
      FragmentContainerView themeFragments = ViewBindings.findChildViewById(rootView, id);
      if (themeFragments == null) {
        break missingId;
      }

      id = R.id.theme_sel_options_rv;
      RecyclerView themeOptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (themeOptionsRecycler == null) {
        break missingId;
      }

      // The container and the title below are required but not exposed; both must stay in the
      // layout for bind to succeed.
      id = R.id.theme_sel_options_rv_container;
      ConstraintLayout themeSelOptionsRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeSelOptionsRvContainer == null) {
        break missingId;
      }

      id = R.id.theme_sel_title;
      TextView themeSelTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeSelTitle == null) {
        break missingId;
      }

      // This id is camel case while the others in this layout use underscores; R.id names follow
      // the layout's ids exactly.
      id = R.id.themeSelToolbar;
      ToDoListToolbarView themeSelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (themeSelToolbar == null) {
        break missingId;
      }

      return new FragmentThemeSelectionDetailBinding((ConstraintLayout) rootView,
          themeApplyButton, themeFragments, themeOptionsRecycler, themeSelToolbar);
    }
    // If theme_sel_title is absent but every earlier view exists, the message ends in
    // id/theme_sel_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
