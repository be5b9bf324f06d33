/*
 * Binds the template list screen's RecyclerView and toolbar, found by id under a ConstraintLayout
 * root, and throws naming the first id it cannot find.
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

public final class FragmentTemplateListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView templateRecycler;

  @NonNull
  public final ToDoListToolbarView topToolbar;

  /**
   * The recycler comes before the toolbar, matching the order bind looks them up.
   */
  public FragmentTemplateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView templateRecycler, @NonNull ToDoListToolbarView topToolbar) {
    this.rootView = rootView;
    this.templateRecycler = templateRecycler;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller attaches getRoot()
    // itself.
    return bind(inflater.inflate(R.layout.fragment_template_list, null, false));
  }

  @NonNull
  public static FragmentTemplateListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This id is written with underscores, unlike the camel-case topBarContainer below; the R.id
      // name must match the layout's id exactly.
      id = R.id.template_recycler;
      RecyclerView templateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (templateRecycler == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ToDoListToolbarView topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      return new FragmentTemplateListBinding((ConstraintLayout) rootView, templateRecycler,
          topToolbar);
    }
    // With both views missing, the message names template_recycler, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
