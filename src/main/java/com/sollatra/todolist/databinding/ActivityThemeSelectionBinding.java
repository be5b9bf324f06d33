/*
 * Binds the theme selection layout, keeping only its root ConstraintLayout. It requires the
 * theme_fragments container child to exist. inflate inflates activity_theme_selection without a
 * parent and delegates to bind. bind throws a NullPointerException naming the container when it is
 * missing.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.sollatra.todolist.R;

public final class ActivityThemeSelectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ActivityThemeSelectionBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityThemeSelectionBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_theme_selection, null, false));
  }

  public static ActivityThemeSelectionBinding bind(View rootView) {
    int id;
    missingId: {
      // The container is required but not exposed as a field.
      id = R.id.theme_fragments;
      FragmentContainerView themeFragments = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (themeFragments == null) {
        break missingId;
      }

      return new ActivityThemeSelectionBinding((ConstraintLayout) rootView);
    }
    // Only one lookup exists, so any failure message names theme_fragments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
