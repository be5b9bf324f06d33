/*
 * Binds the fragment_star_tasks layout. inflate builds it without a parent and passes it to bind,
 * which requires a RecyclerView, an ImageView and a toolbar under the root. bind stores them with
 * the root in final fields, or throws an exception that names the first missing id.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;

public final class FragmentStarTasksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final ToDoListToolbarView topBarContainer;

  /**
   * All three lookups from bind are kept, in the same order bind finds them.
   */
  public FragmentStarTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainRecycler, @NonNull ImageView noDataImageView,
      @NonNull ToDoListToolbarView topBarContainer) {
    this.rootView = rootView;
    this.mainRecycler = mainRecycler;
    this.noDataImageView = noDataImageView;
    this.topBarContainer = topBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_star_tasks, null, false));
  }

  @NonNull
  public static FragmentStarTasksBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order main_recycler, no_data_imageview, topBarContainer. With the first two
    // present and the toolbar absent, the break leaves id at R.id.topBarContainer and the message
    // names that id.
    missingId: {
      id = R.id.main_recycler;
      RecyclerView mainRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.no_data_imageview;
      ImageView noDataImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ToDoListToolbarView topBarContainer = (ToDoListToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentStarTasksBinding((ConstraintLayout) rootView, mainRecycler,
          noDataImageView, topBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
