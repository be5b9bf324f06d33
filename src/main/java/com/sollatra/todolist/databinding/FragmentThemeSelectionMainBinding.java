/*
 * Binds the theme selection main screen's toolbar and RecyclerView under a ConstraintLayout root,
 * throwing with the name of the first missing id when either is absent.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;

public final class FragmentThemeSelectionMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the themeSelToolbar id, the same id the detail screen uses for its toolbar; each
   * binding searches only its own tree.
   */
  @NonNull
  public final ToDoListToolbarView themeSelToolbar;

  @NonNull
  public final RecyclerView themeSelectionRecycler;

  /**
   * The recycler comes before the toolbar, the reverse of the lookup order in bind; the two have
   * different types, so swapping them does not compile.
   */
  public FragmentThemeSelectionMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView themeSelectionRecycler,
      @NonNull ToDoListToolbarView themeSelToolbar) {
    this.rootView = rootView;
    this.themeSelToolbar = themeSelToolbar;
    this.themeSelectionRecycler = themeSelectionRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeSelectionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_theme_selection_main, null, false));
  }

  @NonNull
  public static FragmentThemeSelectionMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.themeSelToolbar;
      ToDoListToolbarView themeSelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (themeSelToolbar == null) {
        break missingId;
      }

      // The recycler is found by the theme_selection_main_adapter id and stored as
      // themeSelectionRecycler.
      id = R.id.theme_selection_main_adapter;
      RecyclerView themeSelectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (themeSelectionRecycler == null) {
        break missingId;
      }

      return new FragmentThemeSelectionMainBinding((ConstraintLayout) rootView,
          themeSelectionRecycler, themeSelToolbar);
    }
    // If the toolbar is missing, its id is reported and the recycler is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
